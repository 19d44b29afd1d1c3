/*
 * Defines string constants for two card texts, each a top-level key paired with three parameter
 * names: title, subtitle and tts.
 */
package com.didi.sdk.business.core.broadorder.view.util

class BroadOrderViewApollos{

    companion object {
        const val HHDRIVER_STRIVED_BOARD = "hhdriver_strived_card_text"
        const val HHDRIVER_STRIVED_BOARD_PARAM_TITLE = "title"
        const val HHDRIVER_STRIVED_BOARD_PARAM_SUBTITLE = "subtitle"
        const val HHDRIVER_STRIVED_BOARD_PARAM_TTS = "tts"

        /**
         * These parameter names equal the strived-board ones, so both sets yield identical
         * strings.
         */
        const val HHDRIVER_PASSENGER_CANCEL_BOARD = "hhdriver_passenger_cancel_card_text"
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_TITLE = "title"
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_SUBTITLE = "subtitle"
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_TTS = "tts"

    }
}
