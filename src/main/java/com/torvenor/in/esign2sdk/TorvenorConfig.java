package com.torvenor.in.esign2sdk;

/**
 * Signing options for the SDK. The defaults are the STAGE environment, OTP signing and STANDARD
 * auth. The logo and both IDs stay null until they are set.
 */
public class TorvenorConfig {
    String logo;
    TorvenorEnvironment environment;
    TorvenorServiceMode serviceMode;
    String aadhaarId;
    String virtualId;
    TorvenorAuthMode authMode;

    /**
     * Sets the defaults so a new config is usable without calling any setters.
     */
    public TorvenorConfig() {
        this.environment = TorvenorEnvironment.STAGE;
        this.serviceMode = TorvenorServiceMode.OTP;
        this.authMode = TorvenorAuthMode.STANDARD;
    }

    /**
     * Sets the logo to be displayed on the screen.
     */
    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Get the logo to be displayed on the screen.
     */
    public String getLogo() {
        return logo;
    }

    /**
     * Sets the environment which you want your app to connect to.
     */
    public void setEnvironment(TorvenorEnvironment environment) {
        this.environment = environment;
    }

    /**
     * Gets the currently selected environment.
     */
    public TorvenorEnvironment getEnvironment() {
        return environment;
    }

    /**
     * Sets the signing mode.
     */
    public void setServiceMode(TorvenorServiceMode serviceMode) {
        this.serviceMode = serviceMode;
    }

    /**
     * Gets the currently selected signing mode.
     */
    public TorvenorServiceMode getServiceMode() {
        return serviceMode;
    }

    /**
     * Sets the aadhaar id of the signer.
     */
    public void setAadhaarId(String aadhaarId) {
        this.aadhaarId = aadhaarId;
    }

    /**
     * Gets the aadhaar id of the signer.
     */
    public String getAadhaarId() {
        return aadhaarId;
    }


    /**
     * Sets the virtual id of the signer.
     */
    public void setVirtualId(String virtualId) {
        this.virtualId = virtualId;
    }

    /**
     * Gets the virtual id of the signer.
     */
    public String getVirtualId() {
        return virtualId;
    }

    /**
     * Sets the authentication mode
     */
    public void setAuthMode(TorvenorAuthMode authMode) {
        this.authMode = authMode;
    }

    /**
     * Gets the authentication mode
     */
    public TorvenorAuthMode getAuthMode() {
        return authMode;
    }
}
