/*
 * Named int constants whose names spell their own values; ONE is declared last.
 */
package com.didi.sdk.business.api.serving.order;

public interface ServingCodes {

    int TWO = 2;

    int FOUR = 4;

    int FIVE = 5;

    int SEVEN = 7;

    int EIGHT = 8;

    int ELEVEN = 11;

    int TWELVE = 12;

    int YEAR_2011 = 2011;

    int ONE = 1;

}
