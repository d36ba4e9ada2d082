/*
 * Sends ad exposure and click events to the sensors analytics layer. reportClick and reportView
 * both go through reportEvent, which returns early when BuildConfig.SENSORS_SWITCH is off or the
 * entity is null; otherwise it builds a JSONObject from the ad's fields. reportView then also
 * records the entity through AdManager's API.
 */
package ad.report;

import android.view.View;

import com.ralsadex.bmbase.BuildConfig;
import com.ralsadex.libad.model.AdResourceEntity;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.libsensors.report.TclSensorsReport;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdManager;

public class AdTracker {

	/**
	 * Only openScreenType changes behavior: reportEvent compares type with it by equals to decide
	 * whether to track without a page.
	 */
	public static String openScreenType = "开屏";
	public static String bannerType = "banner";
	public static String operationPosition = "运营位";

	/**
	 * 广告位组件使用对应上报
	 */
	private static void reportEvent( String eventName, View view, int position, String type, AdResourceEntity adResourceEntity ) {
		if ( !BuildConfig.SENSORS_SWITCH ) {
			return;
		}
		if ( adResourceEntity == null ) {
			return;
		}
		try {
			//需要上报的广告收集
			JSONObject jsonObject = new JSONObject();
			jsonObject.put( "message_id", adResourceEntity.getFrameId() );
			jsonObject.put( "remind_desc", adResourceEntity.getRId() );
			// An invalid department name is replaced by the fixed fallback label.
			jsonObject.put( "service_type", StringCheckUtils.isValidString(adResourceEntity.getDepName()) ? adResourceEntity.getDepName() : "管理员" );
			jsonObject.put( "resource_position", position );//广告位序号
			jsonObject.put( "resource_content_position", adResourceEntity.getFrameIndex() );
			jsonObject.put( "resource_content_url", adResourceEntity.getImgUrl() );
			jsonObject.put( "resource_content_title", adResourceEntity.getTitle() );
			jsonObject.put( "jump_page_url", adResourceEntity.getLinkUrl() );
			jsonObject.put( "type", type );
			if ( openScreenType.equals( type ) ) {
				TclSensorsReport.track( eventName, jsonObject );
			} else {
				TclSensorsReport.trackWithCurrPage( view, eventName, jsonObject );
			}
		} catch ( JSONException e ) {
			// A JSON error drops the whole event after printing the trace.
			e.printStackTrace();
		}
	}


	/**
	 * 广告位点击上报
	 */
	public static void reportClick( View v, int position, String type, AdResourceEntity adResourceEntity ) {
		reportEvent( "Ad_click", v, position, type, adResourceEntity );
	}


	/**
	 * 广告位曝光上报
	 */
	public static void reportView( View v, int position, String type, AdResourceEntity adResourceEntity ) {
		reportEvent( "Ad_view", v, position, type, adResourceEntity );
		// addPlayInfo runs whatever SENSORS_SWITCH says, since only reportEvent checks that
		// switch.
		if (adResourceEntity != null){
			AdManager.getInstance().getApi().addPlayInfo(adResourceEntity);
		}

	}


}
