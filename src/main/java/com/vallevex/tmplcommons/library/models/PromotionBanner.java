/*
 * Holds one promotion banner. Gson fills promotionBanner from the promotion_banner key and fills
 * id from a key named "id", since that field has no annotation; toString prints both values.
 */
package com.vallevex.tmplcommons.library.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PromotionBanner implements Serializable {

  private Integer id;

  @SerializedName("promotion_banner")
  private String promotionBanner;

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public String getPromotionBanner() {
    return promotionBanner;
  }

  public void setPromotionBanner(String promotionBanner) {
    this.promotionBanner = promotionBanner;
  }

  @Override
  public String toString() {
    return "PromotionBanner{" +
            "id=" + id +
            ", promotionBanner='" + promotionBanner + '\'' +
            '}';
  }
}
