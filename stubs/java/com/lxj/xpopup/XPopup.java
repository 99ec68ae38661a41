// Stand-in for XPopup (not served by any registry): the builder that shows a custom popup.
package com.lxj.xpopup;

import android.content.Context;
import com.lxj.xpopup.core.BasePopupView;

public class XPopup {
    public static class Builder {
        /**
         * This is false unless hasShadowBg(true) is called, so no dim is drawn by default, whereas
         * XPopup dims by default.
         */
        private boolean shadowBg;

        public Builder(Context context) {
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            shadowBg = hasShadowBg;
            return this;
        }

        public Builder moveUpToKeyboard(boolean moveUp) {
            return this;
        }

        public Builder isViewMode(boolean viewMode) {
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.setBackgroundColor(shadowBg ? 0x7F000000 : 0);
            return popup;
        }
    }
}
