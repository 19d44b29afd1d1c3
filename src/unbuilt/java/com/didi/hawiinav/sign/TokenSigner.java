/*
 * Signs route request URLs when HostConstant.ISENCRYPT is set: applyToken joins the method, route
 * server host, URL and user agent into newline-separated text, signs its bytes into the inherited
 * signature field and returns a fixed query string; a null URL or a cleared flag returns the URL
 * unchanged.
 */
package com.didi.hawiinav.sign;

import com.didi.hawiinav.http.HttpSignUtil;
import com.didi.hawiinav.outer.traffic.SignCredentials;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.constant.HostConstant;
import com.didi.map.sign.BaseSigner;

/**
 * Signer applied to request URLs. The credentials field is public and applyToken does not read it.
 */
public class TokenSigner extends BaseSigner {

    public SignCredentials credentials;

    @Override
    public String applyToken(String url) {
        if (url != null && HostConstant.ISENCRYPT) {
            StringBuffer sb = new StringBuffer();
            sb.append("GET\n");
            sb.append(HostConstant.getROUTE_SERVER()).append("\n");
            sb.append(url).append("\n");

            String userAgent = MapUtil.getUserAgent();
            // The label ends in a full-width colon, not an ASCII one, so changing that character
            // changes the signed bytes.
            sb.append("User-Agent：").append(userAgent).append("\n");      //传入UA

            signature = HttpSignUtil.sign(sb.toString().getBytes());
            url = "?token=YOUR_TOKEN&q=test&strategy=2&fm=1";
        }
        return url;
    }

}
