package com.jalravia.zpay.smsMode.model;

/**
 * A balance inquiry sent by SMS (PId "2"): D is the time in milliseconds, SId the account type id.
 * IndexBlcSmsReq.getIndexed turns it into the compact form that is encrypted into the message.
 */
public class smsBlcReq {

    private String PId;
    private Body Body;

    public String getPId() {
        return PId;
    }

    public void setPId(String PId) {
        this.PId = PId;
    }

    public Body getBody() {
        return Body;
    }

    public void setBody(Body body) {
        Body = body;
    }

    public static class Body {
        private String D;
        private String Pin;
        private String SId;

        public String getD() {
            return D;
        }

        public void setD(String d) {
            D = d;
        }

        public String getPin() {
            return Pin;
        }

        public void setPin(String pin) {
            Pin = pin;
        }

        public String getSId() {
            return SId;
        }

        public void setSId(String SId) {
            this.SId = SId;
        }
    }
}
