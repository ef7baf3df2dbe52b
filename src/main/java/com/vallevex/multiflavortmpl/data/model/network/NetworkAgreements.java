/*
 * Plain holder for an agreement record, filled by Gson through the @SerializedName keys and read
 * back through getters; it has no parsing logic of its own.
 */
package com.vallevex.multiflavortmpl.data.model.network;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NetworkAgreements implements Serializable {
    @SerializedName("uuid")
    private String uuid;
    /**
     * When the key is absent, Gson leaves this at false and super_client at 0, because no
     * initializer sets them.
     */
    @SerializedName("active")
    private boolean active;
    @SerializedName("super_client")
    private int superClient;
    /**
     * Both content fields are kept as the raw strings from the response; no formatting is applied
     * here.
     */
    @SerializedName("content")
    private String content;
    @SerializedName("integrity_policy_content")
    private String integrityPolicyContent;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getSuperClient() {
        return superClient;
    }

    public void setSuperClient(int superClient) {
        this.superClient = superClient;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIntegrityPolicyContent() {
        return integrityPolicyContent;
    }

    public void setIntegrityPolicyContent(String integrityPolicyContent) {
        this.integrityPolicyContent = integrityPolicyContent;
    }
}
