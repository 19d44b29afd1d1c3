/*
 * Callback handed a Packet of an integer type, a length and a raw byte payload; the constructor
 * stores length as given, without checking it against the payload.
 */
package com.didi.sdk.messagecenter;

public interface MessageCallback {

    class Packet {
        public Packet(int type, int length, byte[] payload) {
            this.type = type;
            this.length = length;
            this.payload = payload;
        }

        public int type;
        public int length;
        public byte[] payload;
    }

    void onMessage(Packet packet);
}
