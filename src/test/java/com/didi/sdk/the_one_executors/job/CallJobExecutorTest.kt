/*
 * Checks three behaviours. realCall returns whatever its lambda or Callable yields, null included.
 * realCall lets the job's exception escape unchanged. realRun runs a Kotlin lambda or a Java
 * Runnable.
 */
package com.didi.sdk.the_one_executors.job

import java.util.concurrent.Callable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Call and JobExecutor, which run whichever of a Kotlin function or a Java task they were given. */
class CallJobExecutorTest {

    @Test
    fun realCallRunsTheFunctionOrTheCallable() {
        assertEquals(7, Call { 3 + 4 }.realCall())
        assertEquals("task", Call(Callable { "task" }).realCall())
        // The String? type argument lets the lambda return null, and realCall hands that null back
        // as it is.
        assertNull(Call<String?> { null }.realCall())
    }

    @Test(expected = IllegalStateException::class)
    fun realCallPassesOnWhatTheJobThrows() {
        // The test passes only if realCall rethrows the job's IllegalStateException instead of
        // catching or wrapping it.
        Call<Int> { throw IllegalStateException("boom") }.realCall()
    }

    @Test
    fun realRunRunsTheFunctionOrTheRunnable() {
        val ran = mutableListOf<String>()
        JobExecutor { ran.add("job") }.realRun()
        JobExecutor(Runnable { ran.add("task") }).realRun()
        // Both entries are present, in call order, right after the calls, so each job had finished
        // before its realRun returned.
        assertEquals(listOf("job", "task"), ran)
    }
}
