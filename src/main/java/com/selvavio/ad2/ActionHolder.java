package com.selvavio.ad2;

import com.selvavio.support.ActionHandler;

public final class ActionHolder {
    public static final ActionHandler handler = ActionHandler.actionHandler;
}
