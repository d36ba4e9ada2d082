/*
 * Plain data holder for a product card's image, texts, extra labels and two prices, with a check
 * for whether a price string is usable.
 */
package commodity;

import android.text.TextUtils;

public class CommodityEntity {

    private String imgUrl;
    private String title;
    private String subtitle;
    private String[] extras;
    private String currentPrice;
    private String originalPrice;

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getImgUrl() {
        return imgUrl;
    }


    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String[] getExtras() {
        return extras;
    }

    public String getTitle() {
        return title;
    }

    /**
     * True only for text that parses as a nonzero double: "12.5" passes, "0.00" and "abc" fail,
     * and null fails because parseDouble throws and the catch sets false.
     */
    public boolean isValidPrice(String price) {
        boolean hasText = !TextUtils.isEmpty(price);

        try {
            double v = Double.parseDouble(price);
            if (hasText) {
                hasText = v != 0d;
            }

        } catch (Exception e) {
            hasText = false;
        }
        return hasText;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }


    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setExtras(String[] extras) {
        this.extras = extras;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Leaves out subtitle and extras.
     */
    @Override
    public String toString() {
        return "CommodityEntity{" +
                "imgUrl='" + imgUrl + '\'' +
                ", titleContent='" + title + '\'' +
                ", currentPriceContent='" + currentPrice + '\'' +
                ", originalPriceContent='" + originalPrice + '\'' +
                '}';
    }
}
