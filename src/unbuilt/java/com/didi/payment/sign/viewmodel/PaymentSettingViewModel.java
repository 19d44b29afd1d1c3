/*
 * Loads a user's bank card information for the UI through LiveData. A caller first sets tokenData,
 * then calls queryBankCard, which sends the token and app id through the RPC service created in
 * the constructor and posts the reply into bankCardInfo. Failures are only logged.
 */
package com.didi.payment.sign.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.didi.payment.sign.server.PaymentService;
import com.didi.payment.sign.server.bean.BankCardInfo;
import com.didichuxing.foundation.rpc.RpcCallback;
import com.didichuxing.foundation.rpc.RpcServiceBuilder;

import java.io.IOException;
import java.util.HashMap;

public class PaymentSettingViewModel extends AndroidViewModel {

    private String tag = "PaymentSettingViewModel";

    public MutableLiveData<BankCardInfo> bankCardInfo = new MutableLiveData<>();
    public MutableLiveData<String> tokenData = new MutableLiveData<>();
    private PaymentService paymentService;

    public PaymentSettingViewModel(Application application) {
        super(application);
        paymentService = new RpcServiceBuilder(getApplication()).create(PaymentService.class, "https://service.example");
    }

    public void queryBankCard() {
        String token = tokenData.getValue();
        // Without a token no request is sent, and bankCardInfo keeps its current value.
        if (token == null || token.length() == 0) {
            return;
        }
        HashMap<String, Object> request = new HashMap<>();
        request.put("token", token);
        request.put("appid", "YOUR_APP_ID");
        paymentService.queryBankCard(request, new RpcCallback.Callback<BankCardInfo>() {
            @Override
            public void onSuccess(BankCardInfo result) {
                Log.d(tag, "onSuccess result:" + result.toString());
                // Uses postValue rather than setValue, so delivery works on whatever thread the
                // callback runs.
                bankCardInfo.postValue(result);
            }

            @Override
            public void onFailure(IOException e) {
                // Nothing is posted, so observers see no change when the request fails.
                Log.e(tag, "onFailure result:" + e.getMessage());
            }
        });
    }
}
