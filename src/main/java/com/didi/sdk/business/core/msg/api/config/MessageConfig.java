/*
 * Bundles the callback, dispatcher and card creator that MessageManager and the message box read,
 * set through Builder and fixed once built. Any part never set stays null, and MessageManager
 * calls the callback and dispatcher without a null check, as the message box does with the card
 * creator, so each needs setting before use.
 */
package com.didi.sdk.business.core.msg.api.config;

/** The app's parts that received messages go to. */
public final class MessageConfig {
    private final MessageCallback callback;
    private final MessageDispatcher dispatcher;
    private final MessageCardCreator cardCreator;

    private MessageConfig(Builder builder) {
        this.callback = builder.callback;
        this.dispatcher = builder.dispatcher;
        this.cardCreator = builder.cardCreator;
    }

    public MessageCallback getCallback() {
        return callback;
    }

    public MessageDispatcher getDispatcher() {
        return dispatcher;
    }

    public MessageCardCreator getCardCreator() {
        return cardCreator;
    }

    public static final class Builder {
        private MessageCallback callback;
        private MessageDispatcher dispatcher;
        private MessageCardCreator cardCreator;

        public Builder setCallback(MessageCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setDispatcher(MessageDispatcher dispatcher) {
            this.dispatcher = dispatcher;
            return this;
        }

        public Builder setCardCreator(MessageCardCreator cardCreator) {
            this.cardCreator = cardCreator;
            return this;
        }

        /**
         * Each call makes a new config from the builder's current values, so one builder can yield
         * several configs.
         */
        public MessageConfig build() {
            return new MessageConfig(this);
        }
    }
}
