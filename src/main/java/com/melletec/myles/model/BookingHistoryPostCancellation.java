/*
 * Serializable set of six strings that describe a booking's cancellation amounts and refund
 * messages, read and written through plain accessors.
 */
package com.melletec.myles.model;

import java.io.Serializable;

public class BookingHistoryPostCancellation implements Serializable {

    /**
     * getBookingid and setBookingid reach this BookingID field even though the accessor spelling
     * differs, so code must use those lower-case accessor names.
     */
    private String BookingID;
    private String DeductionAmount;
    private String ProcessingFee;
    private String RefundableAmount;
    private String RentalRefundMsg;
    private String SecurityRefundMsg;

    public String getBookingid() {
        return BookingID;
    }

    public void setBookingid(String bookingid) {
        BookingID = bookingid;
    }

    public String getDeductionAmount() {
        return DeductionAmount;
    }

    /**
     * The parameter name differs from the field, so no "this." is needed; the value is stored as
     * given, including null.
     */
    public void setDeductionAmount(String deducAmt) {
        DeductionAmount = deducAmt;
    }

    public String getProcessingFee() {
        return ProcessingFee;
    }

    public void setProcessingFee(String processingAmount) {
        ProcessingFee = processingAmount;
    }

    /**
     * Not computed from DeductionAmount or ProcessingFee; it returns whatever string was last set,
     * so the three values can disagree.
     */
    public String getRefundableAmount() {
        return RefundableAmount;
    }

    public void setRefundableAmount(String refundableAmountt) {
        RefundableAmount = refundableAmountt;
    }

    public String getRentalRefundMsg() {
        return RentalRefundMsg;
    }

    public void setRentalRefundMsg(String rentalRefundMsg) {
        RentalRefundMsg = rentalRefundMsg;
    }

    public String getSecurityRefundMsg() {
        return SecurityRefundMsg;
    }

    public void setSecurityRefundMsg(String securityRefundMsg) {
        SecurityRefundMsg = securityRefundMsg;
    }


}
