/*
 * Reports analytics events for one article: the constructor copies four article fields, and each
 * track method adds its own keys to a base payload and sends it through TclSensorsReport under an
 * "essay_" event name. getCellDetails works on its own, turning a content cell's JSON into display
 * labels. The base payload is rebuilt for every event, so keys added for one event never show up
 * in another.
 */
package app.article.tracking;

import com.ralsadex.bmarticledetail.bean.ArticleEntity;
import com.ralsadex.libaccount.utils.LogUtil;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.libsensors.report.TclSensorsReport;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticleTracker {

    private String articleId;
    private String articleTitle;
    private boolean advert;
    private String sectionName;

    public ArticleTracker(ArticleEntity entity){
        this.articleId = entity.getArticleId();
        this.articleTitle = entity.getArticleTitle();
        this.advert = entity.isAdvert();
        this.sectionName = entity.getSectionName();
    }

    /**
     * Returns a new object on each call, so the event-specific puts in the track methods stay
     * local to that event. The section name is sent as "article_type". If a put throws, the partly
     * filled object is still returned.
     */
    private JSONObject toJson(){
        JSONObject json = new JSONObject();
        try {
            json.put("article_id",articleId);
            json.put("article_title",articleTitle);
            json.put("article_type",sectionName);
            json.put("is_advert",advert);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * The null check comes first because a switch on a null String throws NullPointerException.
     */
    private boolean isKnownCellType(String cellType) {
        if (cellType == null) {
            return false;
        }
        switch (cellType) {
            case "coupon":
            case "text":
            case "image":
            case "video":
            case "list_goods":
            case "article_recommend_cell":
            case "pointGoods":
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns an empty list when cellType is missing, invalid or not on the known list, and also
     * for a coupon without a valid statusType. Other cells usually give a label and a content
     * pair, e.g. {"cellType":"image","imgUrl":"u"} gives ["图片","u"].
     */
    public List<String> getCellDetails(JSONObject cellData) {
        List<String> list = new ArrayList<>();

        String tag = cellData.optString("cellType");
        if (!StringCheckUtils.isValidString(tag) || !isKnownCellType(tag)) {
            return list;
        }
        switch (tag) {
            case "image":
                list.add("图片");
                list.add(cellData.optString("imgUrl"));
                break;
            case "list_goods":
                list.add("商品");
                list.add(cellData.optString("name"));
                break;
            case "pointGoods":
                list.add("积分商品");
                list.add(cellData.optString("goodsName"));
                break;
            // With no break here, a text cell yields four entries, e.g. ["链接", textContent, "视频",
            // "播放视频"].
            case "text":
                list.add("链接");
                list.add(cellData.optString("textContent"));
                //继续执行 video 分支
            case "video":
                list.add("视频");
                list.add("播放视频");
                break;
            case "article_recommend_cell":
                list.add("推荐图文");
                list.add(cellData.optString("title"));
                break;
            case "coupon":
                JSONObject couponData = cellData.optJSONObject("couponData");
                // statusType stays "" when couponData is absent, and the label is chosen only when
                // the validity check passes: "1" claim, "2" redeem, "3" use, and any other value
                // the greyed-out coupon label.
                String statusType = "";
                if (couponData != null) {
                    statusType = couponData.optString("statusType");
                }
                if (StringCheckUtils.isValidString(statusType)) {
                    list.add(
                            statusType.equals("1") ? "领取优惠券" :
                                    statusType.equals("2") ? "兑换优惠券" :
                                            statusType.equals("3") ? "使用优惠券" : "置灰的优惠券"
                    );
                    // Falls back to the fixed "优惠券" label when couponData is null.
                    list.add(couponData != null ? couponData.optString("couponTypeName") : "优惠券");
                }
                break;
            default:
                list.add("");
                list.add("");
                break;
        }
        LogUtil.d("list : " + list);
        return list;
    }

    public void trackView(long duration){
        try {
            JSONObject json = toJson();
            // Dividing by 1000D keeps the fraction, so 2500 is sent as 2.5 rather than 2.
            json.put("duration",duration/1000D);
            TclSensorsReport.track("essay_view",json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends "essay_click" with the base article fields plus the element name and content given by
     * the caller.
     */
    public void trackClick(String elementName,String elementContent) {
        try {
            JSONObject json = toJson();
            json.put("element_content", elementContent);
            json.put("element_name", elementName);
            TclSensorsReport.track("essay_click", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends "essay_share" with the base article fields plus the caller's share type.
     */
    public void trackShare(String shareType){
        try {
            JSONObject json = toJson();
            json.put("share_type",shareType);
            TclSensorsReport.track("essay_share",json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
