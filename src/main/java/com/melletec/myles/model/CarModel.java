/*
 * Groups a car search result: two lists of CarModelCommonSearchDetail, one for normal results and
 * one for next-available results, plus the city zones and the doorstep delivery charges. The
 * setters store the given lists by reference and the getters return them as stored, so changes
 * made through either side show in this object.
 */
package com.melletec.myles.model;

import java.io.Serializable;
import java.util.List;

public class CarModel implements Serializable{

	private List<CarModelCommonSearchDetail> CarSearchDetailNextAvailable;
	private List<CarModelCommonSearchDetail> CarSearchDetailNormal;
	private List<CityZones> CityZones;
    private DoorStepDeliveryCharges DoorStepDelivery;
	  
	public List<CarModelCommonSearchDetail> getCarSearchDetailNextAvailable() {
		return CarSearchDetailNextAvailable;
	}
	
	/**
	 * Assigns without this. because the capitalized field name differs from the parameter name.
	 */
	public void setCarSearchDetailNextAvailable(List<CarModelCommonSearchDetail> carSearchDetailNextAvailable) {
		CarSearchDetailNextAvailable = carSearchDetailNextAvailable;
	}
	
	public List<CarModelCommonSearchDetail> getCarSearchDetailNormal() {
		return CarSearchDetailNormal;
	}
	
	public void setCarSearchDetailNormal(List<CarModelCommonSearchDetail> carSearchDetailNormal) {
		CarSearchDetailNormal = carSearchDetailNormal;
	}
	
	public List<CityZones> getCityZones() {
		return CityZones;
	}
	
	public void setCityZones(List<CityZones> cityZones) {
		CityZones = cityZones;
	}
	
	public DoorStepDeliveryCharges getDoorStepDelivery() {
		return DoorStepDelivery;
	}
	
	public void setDoorStepDelivery(DoorStepDeliveryCharges doorStepDelivery) {
		DoorStepDelivery = doorStepDelivery;
	}
}
