/*
 * Holds the same six cancellation fields and accessors as the post-cancellation model, but as a
 * separate Serializable class with no shared supertype. An instance of one therefore cannot be
 * passed where the other is expected.
 */
package com.melletec.myles.model;

import java.io.Serializable;

public class BookingHistoryPreCancellation implements Serializable {

    /**
     * Reached through getBookingid and setBookingid despite the different spelling.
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
     * "this." is optional here because the parameter name differs from the field; behaviour
     * matches the post-cancellation setters.
     */
    public void setDeductionAmount(String deducAmt) {
        this.DeductionAmount = deducAmt;
    }

    public String getProcessingFee() {
        return ProcessingFee;
    }

    public void setProcessingFee(String processingAmount) {
        this.ProcessingFee = processingAmount;
    }

    /**
     * Returned exactly as set. No subtraction of DeductionAmount or ProcessingFee happens here, so
     * the three values are not kept consistent.
     */
    public String getRefundableAmount() {
        return RefundableAmount;
    }

    public void setRefundableAmount(String refundableAmountt) {
        this.RefundableAmount = refundableAmountt;
    }

    public String getRentalRefundMsg() {
        return RentalRefundMsg;
    }

    public void setRentalRefundMsg(String rentalRefundMsg) {
        this.RentalRefundMsg = rentalRefundMsg;
    }

    public String getSecurityRefundMsg() {
        return SecurityRefundMsg;
    }

    public void setSecurityRefundMsg(String securityRefundMsg) {
        this.SecurityRefundMsg = securityRefundMsg;
    }


}
