/*
 * Robolectric shadow over PayTask.payV2 for tests: each call reads the static flag, returning a
 * one-entry map when it is set and otherwise running PayTask's own payV2 on the shadowed instance.
 */
package com.galtaren.meirang;

import com.alipay.sdk.app.PayTask;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.Collections;
import java.util.Map;

import static org.robolectric.util.reflector.Reflector.reflector;

/** Tests only: while paid is set, Alipay answers paid (resultStatus 9000); otherwise the stand-in answers. */
@Implements(PayTask.class)
public class PaidPayTask {
    /**
     * Static, so it covers every PayTask; volatile, so a value set by the test thread is seen by
     * whichever thread calls payV2.
     */
    static volatile boolean paid;

    @RealObject
    private PayTask real;

    @Implementation
    protected Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        return paid ? Collections.singletonMap("resultStatus", "9000") : reflector(StandIn.class, real).payV2(orderInfo, isShowPayLoading);
    }

    @ForType(PayTask.class)
    interface StandIn {
        @Direct
        Map<String, String> payV2(String orderInfo, boolean isShowPayLoading);
    }
}
