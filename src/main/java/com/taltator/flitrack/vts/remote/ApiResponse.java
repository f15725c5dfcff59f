package com.taltator.flitrack.vts.remote;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer envelope with a typed DATA, under the same keys as its untyped sibling
 * ApiResult.
 */
public class ApiResponse<T> {
    @SerializedName("RESULT")
    private String result;

    @SerializedName("LNGCODE")
    private String lngCode;

    @SerializedName("LNGMSG")
    private String lngMessage;

    @SerializedName("DATA")
    private T data;

    @SerializedName("MSG")
    private String message;

    @SerializedName("exittext")
    private String exitBtnText;

    @SerializedName("updatetext")
    private String updateBtnText;

    @SerializedName("title")
    private String title;

    public String getResult() {
        return result;
    }

    public String getLngCode() {
        return lngCode;
    }

    public String getLngMessage() {
        return lngMessage;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getExitBtnText() {
        return exitBtnText;
    }

    public String getUpdateBtnText() {
        return updateBtnText;
    }

    public String getTitle() {
        return title;
    }

    /** Exactly "SUCCESS" is a success, as for ApiResult. */
    public boolean isSuccess() {
        return "SUCCESS".equals(result);
    }
}
