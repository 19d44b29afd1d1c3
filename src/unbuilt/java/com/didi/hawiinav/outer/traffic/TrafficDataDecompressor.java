/*
 * Rewrites the byte body of a NavigationData in place when HostConstant.ISENCRYPT is set, passing
 * it through lsleskeiskm.skciopqnmqwpdmc and gzip-inflating the result into UTF-8 text.
 */
package com.didi.hawiinav.outer.traffic;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.http.lsleskeiskm;
import com.didi.map.constant.HostConstant;
import com.didi.navi.outer.json.NavigationData;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;

public class TrafficDataDecompressor extends NavigationData {
    public static final int TRAFFIC_TYPE = 4;

    public static void decompress(NavigationData data) {
        if (!HostConstant.ISENCRYPT || data.data == null) {
            return;
        }
        byte[] decrypted = lsleskeiskm.skciopqnmqwpdmc(data.data);
        // A null result, or one more than 32 bytes shorter than the input (60 bytes back from 100
        // fails, since 60 < 68), leaves data untouched.
        if (decrypted == null || decrypted.length < data.data.length - 32) {
            return;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ByteArrayInputStream bis = new ByteArrayInputStream(decrypted);
            GZIPInputStream gis = new GZIPInputStream(bis);
            byte[] buffer = new byte[1024];
            // Reads 1 KB chunks until read returns 0 or -1; only then are the inflated bytes and
            // charset written back, so a failure midway leaves data.data unchanged.
            while (true) {
                int count = gis.read(buffer, 0, 1024);
                if (count > 0) {
                    bos.write(buffer, 0, count);
                } else {
                    gis.close();
                    bis.close();
                    bos.close();
                    data.data = bos.toByteArray();
                    data.charset = "utf-8";
                    return;
                }
            }
        } catch (Exception e) {
            // Errors are logged, not thrown.
            HWLog.e("NavigationDataUtil", "parseData error");
        }
    }
}
