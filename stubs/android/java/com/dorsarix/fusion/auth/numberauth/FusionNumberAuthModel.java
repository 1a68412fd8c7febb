// Stand-in for the fusion auth SDK (Alibaba Cloud "Fusion Auth", renamed com.dorsarix.fusion.auth), which no
// registry serves: the one-click page's UI config (builder setters mirror Alibaba's AuthUIConfig.Builder) and its
// click listener. clickProtocol(...) plays the user tapping a protocol link on that page.
package com.dorsarix.fusion.auth.numberauth;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.json.JSONException;
import org.json.JSONObject;

public class FusionNumberAuthModel {
    /** Click code the SDK reports for a protocol link. */
    public static final String CODE_PROTOCOL_CLICK = "700004";

    public interface AuthUIControlClickListener {
        void onClick(String code, Context context, String jsonString);
    }

    public static class Builder {
        private boolean logoHidden;
        private String logoImgPath;
        private int numberColor;
        private Drawable logBtnBackgroundDrawable;
        private boolean switchAccHidden;

        public boolean isLogoHidden() {
            return logoHidden;
        }

        public void setLogoHidden(boolean logoHidden) {
            this.logoHidden = logoHidden;
        }

        public String getLogoImgPath() {
            return logoImgPath;
        }

        public void setLogoImgPath(String logoImgPath) {
            this.logoImgPath = logoImgPath;
        }

        public int getNumberColor() {
            return numberColor;
        }

        public void setNumberColor(int numberColor) {
            this.numberColor = numberColor;
        }

        public Drawable getLogBtnBackgroundDrawable() {
            return logBtnBackgroundDrawable;
        }

        public void setLogBtnBackgroundDrawable(Drawable logBtnBackgroundDrawable) {
            this.logBtnBackgroundDrawable = logBtnBackgroundDrawable;
        }

        public boolean isSwitchAccHidden() {
            return switchAccHidden;
        }

        public void setSwitchAccHidden(boolean switchAccHidden) {
            this.switchAccHidden = switchAccHidden;
        }
    }

    private static volatile FusionNumberAuthModel lastShown;

    /** The model of the one-click page the stand-in showed last (null before any). */
    public static FusionNumberAuthModel getLastShown() {
        return lastShown;
    }

    public static void setLastShown(FusionNumberAuthModel model) {
        lastShown = model;
    }

    private final Builder builder = new Builder();
    private AuthUIControlClickListener uiClickListener;

    public Builder getBuilder() {
        return builder;
    }

    public void setUiClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    /** Plays a tap on a protocol link of the page: the listener gets {"name":..., "url":...}. */
    public void clickProtocol(Context context, String name, String url) {
        AuthUIControlClickListener l = uiClickListener;
        if (l == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("name", name);
            json.put("url", url);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        l.onClick(CODE_PROTOCOL_CLICK, context, json.toString());
    }
}
