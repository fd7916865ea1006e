// Stand-in for the Pano RTC SDK's Constants (com.pano.rtc.api), which no registry here serves:
// the network quality rating, where a higher value is a better network.
package com.pano.rtc.api;

public final class Constants {
    private Constants() {
    }

    public enum QualityRating {
        Poor(1), Good(2);

        private final int value;

        QualityRating(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
