package com.appodeal.ads.services;

public abstract class ServiceHolder {

    /**
     * Each task is built lazily from its initializer singleton when first requested, not when the
     * class loads.
     */
    public static final NYNDAdVVju0Dz1p9VJJv8CYxAu.liuXuiC4aPQts3sAGyUfWCUsY expiryTask = h9K5UOkKa1ujlCXJMue2ju1IHL.No2cMiOamN4XZ7FZOS4.EggYcjMxZXjK7jLm(ExpiryTaskInitializer.INSTANCE);
    public static final NYNDAdVVju0Dz1p9VJJv8CYxAu.liuXuiC4aPQts3sAGyUfWCUsY refreshTask = h9K5UOkKa1ujlCXJMue2ju1IHL.No2cMiOamN4XZ7FZOS4.EggYcjMxZXjK7jLm(RefreshTaskInitializer.INSTANCE);
    public static final NYNDAdVVju0Dz1p9VJJv8CYxAu.liuXuiC4aPQts3sAGyUfWCUsY cleanupTask = h9K5UOkKa1ujlCXJMue2ju1IHL.No2cMiOamN4XZ7FZOS4.EggYcjMxZXjK7jLm(CleanupTaskInitializer.INSTANCE);

    public static final ExpiryTask getExpiryTask() {
        // The cast assumes ExpiryTaskInitializer produces an ExpiryTask.
        return (ExpiryTask) expiryTask.getValue();
    }
}
