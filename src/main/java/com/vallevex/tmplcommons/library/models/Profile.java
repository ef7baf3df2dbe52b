/*
 * Holds a user's profile for two JSON libraries at once. Gson binds each private field by its
 * @SerializedName. Jackson works through the public getters and setters, with @JsonProperty giving
 * the snake_case key wherever the method name would not produce it, and it skips the keys listed
 * in @JsonIgnoreProperties. Every setter just stores its argument, so the class keeps no rules
 * beyond the mapping itself.
 */
package com.vallevex.tmplcommons.library.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties({"gender", "can_comment", "base_url", "onboarding"})
public class Profile implements Serializable {
  
  // Primitive, so a profile without resident_id reads back as 0, not null.
  @SerializedName("resident_id")
  private int residentId;
  
  @SerializedName("email")
  private String email;
  
  @SerializedName("language")
  private String language;
  
  @SerializedName("first_name")
  private String firstName;
  
  @SerializedName("last_name")
  private String lastName;
  
  @SerializedName("phone")
  private String phone;
  
  @SerializedName("phone_swish")
  private String phoneSwish;
  
  @SerializedName("profile_image")
  private String profileImage;
  
  @SerializedName("profile_bio")
  private String profileBio;
  
  // The share flags are primitives, so each is false when its key is absent.
  @SerializedName("share_phone")
  private boolean sharePhone;
  
  @SerializedName("share_email")
  private boolean shareEmail;
  
  @SerializedName("share_profile")
  private boolean shareProfile;
  
  @SerializedName("uuid")
  private String uuid;
  
  @SerializedName("created")
  private String created;
  
  @SerializedName("updated")
  private String updated;
  
  @SerializedName("timezone")
  private String timezone;
  
  @SerializedName("permissions")
  private List<String> permissions;
  
  @SerializedName("bank")
  private String bank;
  
  @SerializedName("bank_contact")
  private String bankContact;
  
  // Boxed, unlike the share flags, so an absent or null app_agreement stays null and callers can
  // tell "unknown" apart from false.
  @SerializedName("app_agreement")
  private Boolean appAgreement;
  
  @SerializedName("contact_address")
  private String contactAddress;
  
  @SerializedName("contact_postcode")
  private String contactPostCode;
  
  @SerializedName("contact_city")
  private String contactCity;
  
  @SerializedName("is_board_member")
  private boolean isBoardMember;
  
  // The field is named personalIdNumber, but its accessors are getPersonalId and setPersonalId.
  // Both libraries use the personal_identity_number key.
  @SerializedName("personal_identity_number")
  private String personalIdNumber;
  
  @SerializedName("roles")
  private List<NetworkRole> roles;
  
  @SerializedName("competences")
  private List<String> competences;
  
  // Boxed like appAgreement, so a missing value stays null rather than false.
  @SerializedName("share_professional_profile")
  private Boolean shareProfessionalProfile;
  
  @SerializedName("company")
  private String company;
  
  @SerializedName("company_role")
  private String companyRole;
  
  @SerializedName("professional_info")
  private String professionalInfo;
  
  @SerializedName("linkedin_profilelink")
  private String linkedinProfilelink;
  
  public String getCreated() {
    return created;
  }
  
  public void setCreated(String created) {
    this.created = created;
  }
  
  public void setEmail(String email) {
    this.email = email;
  }
  
  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }
  
  public void setPersonalId(String personalId) {
    this.personalIdNumber = personalId;
  }
  
  @JsonProperty("app_agreement")
  public Boolean getAppAgreement() {
    return appAgreement;
  }
  
  public void setAppAgreement(Boolean appAgreement) {
    this.appAgreement = appAgreement;
  }
  
  @JsonProperty("resident_id")
  public int getResidentId() {
    return residentId;
  }
  
  public void setResidentId(int residentId) {
    this.residentId = residentId;
  }
  
  public String getLanguage() {
    return language;
  }
  
  public void setLanguage(String language) {
    this.language = language;
  }
  
  @JsonProperty("last_name")
  public String getLastName() {
    return lastName;
  }
  
  public void setLastName(String lastName) {
    this.lastName = lastName;
  }
  
  public String getPhone() {
    return phone;
  }
  
  public void setPhone(String phone) {
    this.phone = phone;
  }
  
  // The accessor names use "SwishPhone", while the field and key use phone_swish; the annotation
  // keeps that key for Jackson.
  @JsonProperty("phone_swish")
  public String getSwishPhone() {
    return phoneSwish;
  }
  
  public void setSwishPhone(String phoneSwish) {
    this.phoneSwish = phoneSwish;
  }
  
  @JsonProperty("profile_image")
  public String getProfileImage() {
    return profileImage;
  }
  
  public void setProfileImage(String profileImage) {
    this.profileImage = profileImage;
  }
  
  @JsonProperty("profile_bio")
  public String getProfileBio() {
    return profileBio;
  }
  
  public void setProfileBio(String profileBio) {
    this.profileBio = profileBio;
  }
  
  // sharesPhone does not follow the get/is naming, so this annotation is what exposes share_phone
  // to Jackson; the same holds for sharesEmail and sharesProfile.
  @JsonProperty("share_phone")
  public boolean sharesPhone() {
    return sharePhone;
  }
  
  public void setSharesPhone(boolean sharePhone) {
    this.sharePhone = sharePhone;
  }
  
  @JsonProperty("share_email")
  public boolean sharesEmail() {
    return shareEmail;
  }
  
  public void setSharesEmail(boolean shareEmail) {
    this.shareEmail = shareEmail;
  }
  
  @JsonProperty("share_profile")
  public boolean sharesProfile() {
    return shareProfile;
  }
  
  public void setSharesProfile(boolean shareProfile) {
    this.shareProfile = shareProfile;
  }
  
  public String getTimezone() {
    return timezone;
  }
  
  public void setTimezone(String timezone) {
    this.timezone = timezone;
  }
  
  public String getUpdated() {
    return updated;
  }
  
  public void setUpdated(String updated) {
    this.updated = updated;
  }
  
  // Returns the stored list itself, so changes a caller makes to it show up in this profile.
  @JsonProperty("permissions")
  public List<String> getPermissions() {
    return permissions;
  }
  
  public void setPermissions(List<String> permissions) {
    this.permissions = permissions;
  }
  
  public String getBank() {
    return bank;
  }
  
  public void setBank(String bank) {
    this.bank = bank;
  }
  
  public String getEmail() {
    return email;
  }
  
  @JsonProperty("first_name")
  public String getFirstName() {
    return firstName;
  }
  
  @JsonProperty("personal_identity_number")
  public String getPersonalId() {
    return personalIdNumber;
  }
  
  @JsonProperty("bank_contact")
  public String getBankContact() {
    return bankContact;
  }
  
  public void setBankContact(String bankContact) {
    this.bankContact = bankContact;
  }
  
  @JsonProperty("contact_address")
  public String getContactAddress() {
    return contactAddress;
  }
  
  public void setContactAddress(String contactAddress) {
    this.contactAddress = contactAddress;
  }
  
  @JsonProperty("contact_postcode")
  public String getContactPostCode() {
    return contactPostCode;
  }
  
  public void setContactPostCode(String contactPostCode) {
    this.contactPostCode = contactPostCode;
  }
  
  @JsonProperty("contact_city")
  public String getContactCity() {
    return contactCity;
  }
  
  public void setContactCity(String contactCity) {
    this.contactCity = contactCity;
  }
  
  // Without the annotation, Jackson would name this boolean getter's property boardMember; the
  // annotation keeps the server key is_board_member.
  @JsonProperty("is_board_member")
  public boolean isBoardMember() {
    return isBoardMember;
  }
  
  // Jackson binds is_board_member through this setter and through the getter isBoardMember.
  @JsonProperty(value = "is_board_member")
  public void setIsBoardMember(boolean boardMember) {
    isBoardMember = boardMember;
  }
  
  public String getUuid() {
    return uuid;
  }
  
  public void setUuid(String uuid) {
    this.uuid = uuid;
  }
  
  // Returns the stored list of roles as-is; it is null when the key was absent.
  public List<NetworkRole> getRoles() {
    return roles;
  }
  
  public void setRoles(List<NetworkRole> roles) {
    this.roles = roles;
  }
  
  public List<String> getCompetences() {
    return competences;
  }
  
  // From here on, the annotation sits on the setter, so Jackson reads each professional field on
  // input through its setter under the snake_case key.
  @JsonProperty("competences")
  public void setCompetences(List<String> competences) {
    this.competences = competences;
  }
  
  public Boolean getShareProfessionalProfile() {
    return shareProfessionalProfile;
  }
  
  @JsonProperty("share_professional_profile")
  public void setShareProfessionalProfile(Boolean shareProfessionalProfile) {
    this.shareProfessionalProfile = shareProfessionalProfile;
  }
  
  public String getCompany() {
    return company;
  }
  
  @JsonProperty("company")
  public void setCompany(String company) {
    this.company = company;
  }
  
  public String getCompanyRole() {
    return companyRole;
  }
  
  @JsonProperty("company_role")
  public void setCompanyRole(String companyRole) {
    this.companyRole = companyRole;
  }
  
  public String getProfessionalInfo() {
    return professionalInfo;
  }
  
  @JsonProperty("professional_info")
  public void setProfessionalInfo(String professionalInfo) {
    this.professionalInfo = professionalInfo;
  }
  
  public String getLinkedinProfilelink() {
    return linkedinProfilelink;
  }
  
  @JsonProperty("linkedin_profilelink")
  public void setLinkedinProfilelink(String linkedinProfilelink) {
    this.linkedinProfilelink = linkedinProfilelink;
  }
}
