package com.jalravia.zpay.smsMode.model;

/**
 * A utility payment sent by SMS (PId 1). IndexedSmsRequest.getIndexed turns it into the compact
 * form that is encrypted into the message.
 */
public class smsRequest {

    private int PId;
    private Body Body;

    public int getPId() {
        return PId;
    }

    public void setPId(int PId) {
        this.PId = PId;
    }

    public Body getBody() {
        return Body;
    }

    public void setBody(Body body) {
        Body = body;
    }

    /**
     * N2 is the second number some services need (the landline for Subisu); it stays null
     * otherwise.
     */
    public static class Body {
        private String Amount;
        private String CompanyCode;
        private String ServiceCode;
        private String No;
        private String Pin;
        private String Date;
        private String N2;

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String amount) {
            Amount = amount;
        }

        public String getCompanyCode() {
            return CompanyCode;
        }

        public void setCompanyCode(String companyCode) {
            CompanyCode = companyCode;
        }

        public String getServiceCode() {
            return ServiceCode;
        }

        public void setServiceCode(String serviceCode) {
            ServiceCode = serviceCode;
        }

        public String getNo() {
            return No;
        }

        public void setNo(String no) {
            No = no;
        }

        public String getPin() {
            return Pin;
        }

        public void setPin(String pin) {
            Pin = pin;
        }

        public String getDate() {
            return Date;
        }

        public void setDate(String date) {
            Date = date;
        }

        public String getN2() {
            return N2;
        }

        public void setN2(String n2) {
            N2 = n2;
        }
    }
}
