/*
 * Robolectric tests against the shadow TextToSpeech: tasks played before the engine is ready wait
 * and are spoken in order once init succeeds, cancel ends the speaking task and starts the next,
 * long text splits into segments, and a failed init reports queued tasks as errors and refuses new
 * ones.
 */
package com.didi.sdk.foundation.tts.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;

import com.didi.sdk.foundation.tts.TtsTaskLifecycleCallback;
import com.peltelin.driver.app.third.audio.AudioInit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TtsPlayerTest {
    /**
     * Shared by the listener and the lifecycle callback, so every entry lands in one ordered list.
     */
    private final List<String> events = new ArrayList<>();

    private final TtsPlayer.Listener listener = new TtsPlayer.Listener() {
        @Override
        public void onTTSPlayerError(int id) {
            events.add("error " + id);
        }

        @Override
        public void onSegmentError(int id) {
            events.add("segmentError " + id);
        }

        @Override
        public void onNewSegmentComplete(int id) {
            events.add("done " + id);
        }
    };

    @Test
    public void playSpeaksQueuedTasksOnceReadyAndCancelStopsTheSpeakingOne() {
        // A fresh engine, whatever an earlier test in this sandbox left in the player.
        ReflectionHelpers.setStaticField(TtsPlayer.class, "mSpeechEngine", null);
        // Sets up the player's engine; the TextToSpeech it makes is the last instance fetched
        // below.
        AudioInit.init(RuntimeEnvironment.getApplication());
        TtsPlayer.INSTANCE.setTaskLifecycleListener(new TtsTaskLifecycleCallback() {
            @Override
            public void onTaskStart(int taskId) {
                events.add("start " + taskId);
            }

            @Override
            public void onTaskEnd(int taskId) {
                events.add("end " + taskId);
            }
        });
        // Both plays return true before the engine is ready, so the tasks wait in a queue.
        assertTrue(TtsPlayer.INSTANCE.play("turn left", 7, listener));
        assertTrue(TtsPlayer.INSTANCE.play("arrived", 8, listener));
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Reporting a successful init starts the first queued task, 7.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("turn left", tts.getLastSpokenText());

        // Cancelling the speaking task ends it and speaks the next one, 8, at once.
        TtsPlayer.INSTANCE.cancel(7);
        assertEquals("arrived", tts.getLastSpokenText());
        // Running the main looper delivers task 8's completion, giving done 8 and end 8.
        shadowOf(Looper.getMainLooper()).idle();
        TtsPlayer.INSTANCE.play("slow down", 9, listener);
        // Task 9 is speaking when cancelled, so the engine itself is stopped.
        TtsPlayer.INSTANCE.cancel(9);
        assertTrue(tts.isStopped());
        shadowOf(Looper.getMainLooper()).idle();
        // Stopped segments' late reports are ignored; only task 8 completes.
        assertEquals(List.of("start 7", "end 7", "start 8", "done 8", "end 8", "start 9", "end 9"), events);
    }

    @Test
    public void longTextIsSpokenInSegmentsAndAFailedEngineReportsItsTasks() {
        TextToSpeechSynthesizer engine = new TextToSpeechSynthesizer(RuntimeEnvironment.getApplication());
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // One character over the engine's input limit, so the text splits into two segments.
        String text = "a".repeat(TextToSpeech.getMaxSpeechInputLength()) + "b";
        engine.play(text, 1, listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(text.substring(0, text.length() - 1), "b"), tts.getSpokenTextList());
        // Each segment reports done under the same task id.
        assertEquals(List.of("done 1", "done 1"), events);

        events.clear();
        engine = new TextToSpeechSynthesizer(RuntimeEnvironment.getApplication());
        assertTrue(engine.play("turn left", 2, listener));
        // A failed init reports the queued task 2 as an error.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.ERROR);
        assertEquals(List.of("error 2"), events);
        // After a failed init, play refuses new text and returns false.
        assertFalse(engine.play("turn right", 3, listener));
    }
}
