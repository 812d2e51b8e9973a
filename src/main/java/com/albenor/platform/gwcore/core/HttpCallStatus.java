/*
 * Enum-style class with integer codes. The constants take their values from the swigNext counter,
 * in the order they are declared, so NOT_AVAILABLE is 0, SUCCESS is 1 and NETWORK_ERROR is 2.
 * swigToEnum maps a native code back to its constant.
 */
package com.albenor.platform.gwcore.core;

public final class HttpCallStatus {

    public static final HttpCallStatus NOT_AVAILABLE = new HttpCallStatus("NOT_AVAILABLE");
    public static final HttpCallStatus SUCCESS = new HttpCallStatus("SUCCESS");
    public static final HttpCallStatus NETWORK_ERROR = new HttpCallStatus("NETWORK_ERROR");

    public final int swigValue() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static HttpCallStatus swigToEnum(int swigValue) {
        // Fast path when the index equals the value: 1 returns swigValues[1], which is SUCCESS.
        // Otherwise the loop scans every constant, and a code such as 7 or -1 ends in the
        // exception.
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (int i = 0; i < swigValues.length; i++)
            if (swigValues[i].swigValue == swigValue)
                return swigValues[i];
        throw new IllegalArgumentException("No enum " + HttpCallStatus.class + " with value " + swigValue);
    }

    private HttpCallStatus(String swigName) {
        this.swigName = swigName;
        this.swigValue = swigNext++;
    }

    private HttpCallStatus(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue+1;
    }

    private HttpCallStatus(String swigName, HttpCallStatus swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue+1;
    }

    private static HttpCallStatus[] swigValues = { NOT_AVAILABLE, SUCCESS, NETWORK_ERROR };
    /**
     * The static initializers run in text order, so the three constants have already used swigNext
     * (0, 1, 2) before it is set back to 0 here. The reset does not change their values.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
}
