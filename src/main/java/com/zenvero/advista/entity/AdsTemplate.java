package com.zenvero.advista.entity;

/**
 * Template constants of the bid answer.
 */
public class AdsTemplate {

    public enum ShakeType {
        NONE(0), SHAKE(1);

        public final int value;

        ShakeType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum RenderType {
        SELF_RENDER(0), TEMPLATE(1);

        public final int value;

        RenderType(int value) {
            this.value = value;
        }
    }
}
