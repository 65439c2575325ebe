package com.appodeal.ads.regulator;

/**
 * A result of showing the consent form: FormLoaded, FormError or FormClosed.
 */
public abstract class ConsentFormFlow {

    public interface ResultHandler {
        void onResult(ConsentFormFlow result);

        /**
         * This calls the handler at once on the calling thread. A null handler throws
         * NullPointerException.
         */
        static void deliver(ResultHandler handler, ConsentFormFlow result) {
            handler.onResult(result);
        }
    }
}
