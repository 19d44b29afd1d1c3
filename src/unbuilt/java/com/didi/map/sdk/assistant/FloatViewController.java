/*
 * Interface for controlling the floating view: showing, dismissing, shown state, alpha, type code,
 * texts and cruise mode, with an optional ResultCallback.
 */
package com.didi.map.sdk.assistant;

/**
 * 悬浮窗对外能力
 */
public interface FloatViewController {

    void show();

    void dismiss();

    boolean isShown();

    void setShown(boolean buttonShow);

    void setAlpha(float alpha);

    void setType(int type);

    void setText(String text);

    void setTitleAndText(String title, String btnText);

    void setCruising(boolean isCruising);

    void setCruiseWithCallback(boolean isCruising, ResultCallback callback);
}
