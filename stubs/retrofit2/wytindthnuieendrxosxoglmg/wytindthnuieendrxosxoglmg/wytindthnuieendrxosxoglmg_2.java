/*
 * Stand-in for the JSON converter factory of the app's Retrofit build (outside code, kept under the
 * name the bundle manager's RetrofitClient calls): hands on to Retrofit's Gson converter.
 */
package retrofit2.wytindthnuieendrxosxoglmg.wytindthnuieendrxosxoglmg;

import retrofit2.converter.gson.GsonConverterFactory;

public final class wytindthnuieendrxosxoglmg_2 {
    private wytindthnuieendrxosxoglmg_2() {
    }

    public static GsonConverterFactory wytindthnuieendrxosxoglmg() {
        return GsonConverterFactory.create();
    }
}
