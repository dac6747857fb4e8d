/*
 * Jackson model of the QR detail reply. An ApiResponse block holds the scanned account's member,
 * holder, saving-type and account identifiers, and an OutStatus block holds the status. QRService
 * hands the whole object to its success callback, while the pager's scan listener carries only the
 * inner ApiResponse. Both classes ignore unknown JSON keys, so extra server fields do not break
 * parsing.
 */
package com.jalravia.zpay.qr.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QRDetailResponse {

    /**
     * Mapped from the JSON key ApiResponse; Jackson leaves it null when the key is absent, so
     * callers should check before reading account fields.
     */
    @JsonProperty("ApiResponse")
    private ApiResponse ApiResponse;

    /**
     * Status block parsed into the shared BaseResponse type.
     */
    @JsonProperty("OutStatus")
    private BaseResponse outStatus;

    public QRDetailResponse.ApiResponse getApiResponse() {
        return ApiResponse;
    }

    public void setApiResponse(QRDetailResponse.ApiResponse apiResponse) {
        ApiResponse = apiResponse;
    }

    public BaseResponse getOutStatus() {
        return outStatus;
    }

    public void setOutStatus(BaseResponse outStatus) {
        this.outStatus = outStatus;
    }

    /**
     * Static, so Jackson can build it without an enclosing instance. Every field, including ids
     * and the account number, is a String, so values such as leading zeros arrive exactly as sent.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ApiResponse {
        @JsonProperty("MemberNo")
        private String memberNo;

        @JsonProperty("AcHolderName")
        private String acHolderName;

        @JsonProperty("SavingTypeName")
        private String savingTypeName;

        @JsonProperty("SavingId")
        private String savingId;

        @JsonProperty("AcLid")
        private String acLid;

        @JsonProperty("AccountNo")
        private String accountNo;

        public String getMemberNo() {
            return memberNo;
        }

        public void setMemberNo(String memberNo) {
            this.memberNo = memberNo;
        }

        public String getAcHolderName() {
            return acHolderName;
        }

        public void setAcHolderName(String acHolderName) {
            this.acHolderName = acHolderName;
        }

        public String getSavingTypeName() {
            return savingTypeName;
        }

        public void setSavingTypeName(String savingTypeName) {
            this.savingTypeName = savingTypeName;
        }

        public String getSavingId() {
            return savingId;
        }

        public void setSavingId(String savingId) {
            this.savingId = savingId;
        }

        public String getAcLid() {
            return acLid;
        }

        public void setAcLid(String acLid) {
            this.acLid = acLid;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }
    }
}
