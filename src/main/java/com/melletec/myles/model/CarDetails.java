/*
 * Holds one car option as a Serializable bean of text fields, covering car and model ids and
 * names, city, package ids and rates, durations, fares, taxes, deposit, availability and an age
 * message. Every value, amounts and counts included, is kept as a String, so callers must parse it
 * before doing any arithmetic or comparison. Each field has a getter and setter that store and
 * return the value unchanged, except getAgeMessage, which turns a missing message into an empty
 * string.
 */
package com.melletec.myles.model;

import java.io.Serializable;

public class CarDetails implements Serializable{
	
	/**
	 * Field names start with a capital letter while the accessors follow the usual getX and setX
	 * pattern, so a tool that reads fields directly sees names like AirportCharges, while one that
	 * reads accessors sees airportCharges.
	 */
	private String AirportCharges;

	private String BasicAmt;

	private String CarCatID;

	private String CarCatName;

	private String CityName;

	private String DepositeAmt;

	private String Detail;

	private String DetailID;

	private String ExtraKMRate;

	private String FreeDuration;

	/**
	 * Kept as text rather than a boolean, so callers test availability by comparing strings.
	 */
	private String IsAvailable;

	private String KMIncluded;

	private String Model;

	private String ModelID;

	private String OriginalAmt;

	private String PkgId;

	private String PkgRate;

	/**
	 * Separate weekday and weekend rates sit beside the WeekDayDuration and WeekEndDuration fields
	 * further down, and nothing in this class combines them into a fare.
	 */
	private String PkgRateWeekEnd;

	private String PkgType;

	private String SeatingCapacity;

	private String SubLocationCost;

	/**
	 * Spelled ToatlFare, and its accessors getToatlFare and setToatlFare use the same spelling, so
	 * any code or mapping that uses this property must match it.
	 */
	private String ToatlFare;

	private String TotalDuration;

	private String VatAmt;

	private String VatRate;

	private String WeekDayDuration;

	private String WeekEndDuration;
	
	/**
	 * The only field whose getter replaces null, so it may be left unset without callers seeing
	 * null.
	 */
	private String AgeMessage;
	

	public String getAirportCharges() {
		return AirportCharges;
	}

	public void setAirportCharges(String airportCharges) {
		this.AirportCharges = airportCharges;
	}

	public String getBasicAmt() {
		return BasicAmt;
	}

	public void setBasicAmt(String basicAmt) {
		this.BasicAmt = basicAmt;
	}

	public String getCarCatID() {
		return CarCatID;
	}

	public void setCarCatID(String carCatID) {
		this.CarCatID = carCatID;
	}

	public String getCarCatName() {
		return CarCatName;
	}

	public void setCarCatName(String carCatName) {
		this.CarCatName = carCatName;
	}

	public String getCityName() {
		return CityName;
	}

	public void setCityName(String cityName) {
		this.CityName = cityName;
	}

	public String getDepositeAmt() {
		return DepositeAmt;
	}

	public void setDepositeAmt(String depositeAmt) {
		this.DepositeAmt = depositeAmt;
	}

	public String getDetail() {
		return Detail;
	}

	public void setDetail(String detail) {
		this.Detail = detail;
	}

	public String getDetailID() {
		return DetailID;
	}

	public void setDetailID(String detailID) {
		this.DetailID = detailID;
	}

	public String getExtraKMRate() {
		return ExtraKMRate;
	}

	public void setExtraKMRate(String extraKMRate) {
		this.ExtraKMRate = extraKMRate;
	}

	public String getFreeDuration() {
		return FreeDuration;
	}

	public void setFreeDuration(String freeDuration) {
		this.FreeDuration = freeDuration;
	}

	public String getToatlFare() {
		return ToatlFare;
	}

	public void setToatlFare(String toatlFare) {
		this.ToatlFare = toatlFare;
	}

	public String getIsAvailable() {
		return IsAvailable;
	}

	public void setIsAvailable(String isAvailable) {
		this.IsAvailable = isAvailable;
	}

	public String getKMIncluded() {
		return KMIncluded;
	}

	public void setKMIncluded(String kMIncluded) {
		this.KMIncluded = kMIncluded;
	}

	public String getModel() {
		return Model;
	}

	public void setModel(String model) {
		this.Model = model;
	}

	public String getModelID() {
		return ModelID;
	}

	public void setModelID(String modelID) {
		this.ModelID = modelID;
	}

	public String getOriginalAmt() {
		return OriginalAmt;
	}

	public void setOriginalAmt(String originalAmt) {
		this.OriginalAmt = originalAmt;
	}

	public String getPkgId() {
		return PkgId;
	}

	public void setPkgId(String pkgId) {
		this.PkgId = pkgId;
	}

	public String getPkgRate() {
		return PkgRate;
	}

	public void setPkgRate(String pkgRate) {
		this.PkgRate = pkgRate;
	}

	public String getPkgRateWeekEnd() {
		return PkgRateWeekEnd;
	}

	public void setPkgRateWeekEnd(String pkgRateWeekEnd) {
		this.PkgRateWeekEnd = pkgRateWeekEnd;
	}

	public String getPkgType() {
		return PkgType;
	}

	public void setPkgType(String pkgType) {
		this.PkgType = pkgType;
	}

	public String getSeatingCapacity() {
		return SeatingCapacity;
	}

	public void setSeatingCapacity(String seatingCapacity) {
		this.SeatingCapacity = seatingCapacity;
	}

	public String getSubLocationCost() {
		return SubLocationCost;
	}

	public void setSubLocationCost(String subLocationCost) {
		this.SubLocationCost = subLocationCost;
	}

	public String getTotalDuration() {
		return TotalDuration;
	}

	public void setTotalDuration(String totalDuration) {
		this.TotalDuration = totalDuration;
	}

	public String getVatAmt() {
		return VatAmt;
	}

	public void setVatAmt(String vatAmt) {
		this.VatAmt = vatAmt;
	}

	public String getVatRate() {
		return VatRate;
	}

	public void setVatRate(String vatRate) {
		this.VatRate = vatRate;
	}

	public String getWeekDayDuration() {
		return WeekDayDuration;
	}

	public void setWeekDayDuration(String weekDayDuration) {
		this.WeekDayDuration = weekDayDuration;
	}

	public String getWeekEndDuration() {
		return WeekEndDuration;
	}

	public void setWeekEndDuration(String weekEndDuration) {
		this.WeekEndDuration = weekEndDuration;
	}

	/**
	 * Returns "" while AgeMessage is null, for example before setAgeMessage is called or after
	 * setAgeMessage(null), so callers can display or concatenate it without a null check; every
	 * other getter here returns null when unset.
	 */
	public String getAgeMessage() {
		if(AgeMessage==null){
			return "";
		}else{
			return AgeMessage;
		}
	}

	public void setAgeMessage(String ageMessage) {
		this.AgeMessage = ageMessage;
	}
	
	
	
}
