package com.selvavio.open.widget;

public interface FinishListener {
    void onFinish();
}
