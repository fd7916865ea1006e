// Stand-in for MobTech SecVerify (com.mob.secverify), which no registry here serves: the look of
// the authorisation page. The stand-in shows no page and only keeps the choices.
package com.mob.secverify.datatype;

public class UiSettings {
    private final boolean dialogTheme;
    private final boolean switchAccHidden;

    private UiSettings(Builder b) {
        dialogTheme = b.dialogTheme;
        switchAccHidden = b.switchAccHidden;
    }

    public static class Builder {
        private boolean dialogTheme;
        private boolean switchAccHidden;

        public Builder setDialogTheme(boolean dialogTheme) {
            this.dialogTheme = dialogTheme;
            return this;
        }

        public Builder setSwitchAccHidden(boolean switchAccHidden) {
            this.switchAccHidden = switchAccHidden;
            return this;
        }

        public UiSettings build() {
            return new UiSettings(this);
        }
    }
}
