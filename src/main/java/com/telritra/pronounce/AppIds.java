/*
 * Copies view resource ids into static fields of one nested holder, so callers need only this
 * class.
 */
package com.telritra.pronounce;

/**
 * The view ids the Java screens look up through findViewCached.
 */
public final class AppIds {
    /**
     * The private constructors here and in ViewIds stop both classes from being instantiated.
     */
    private AppIds() {
    }

    /**
     * Each field equals the R.id entry of the same name.
     */
    public static final class ViewIds {
        public static final int activity_content = R.id.activity_content;
        public static final int ads_view = R.id.ads_view;
        public static final int btn_back = R.id.btn_back;
        public static final int btn_input_voice = R.id.btn_input_voice;
        public static final int keyboard = R.id.keyboard;
        public static final int tb_indicator = R.id.tb_indicator;
        public static final int tv_title = R.id.tv_title;
        public static final int view_voice_rms = R.id.view_voice_rms;
        public static final int vp_phrase_practice = R.id.vp_phrase_practice;
        public static final int vp_word_practice = R.id.vp_word_practice;

        private ViewIds() {
        }
    }
}
