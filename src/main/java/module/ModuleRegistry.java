/*
 * Registry that, when constructed, registers five feature implementations under their API
 * interfaces, each of them receiving this registry. The flag is passed on only to the viewer
 * callback implementation.
 */
package module;

import android.content.Context;

import app.cloud.CloudVideoApi;
import app.cloud.CloudVideoApiImpl;
import app.live.api.LiveApiImpl;
import app.live.api.RtcRoomApi;
import app.voice.message.VoiceMessageService;
import app.voice.message.VoiceMessageServiceImpl;
import component.ComponentRegistry;
import alrilor.AlriLorApi;
import alrilor.AlriLorImpl;
import viewer.ViewerCallback;
import viewer.ViewerCallbackImpl;

public class ModuleRegistry extends ComponentRegistry {

    public ModuleRegistry(Context context, boolean useTencent) {
        registerModules(context, useTencent);
    }

    private void registerModules(Context context, boolean useTentSDK) {
        // Each implementation gets a reference to this registry before all registrations are
        // complete, so a constructor that looks up another component may find it missing depending
        // on this order.
        putComponent(RtcRoomApi.class, new LiveApiImpl(context, this));
        putComponent(CloudVideoApi.class, new CloudVideoApiImpl(this));
        putComponent(AlriLorApi.class, new AlriLorImpl(this));
        putComponent(ViewerCallback.class, new ViewerCallbackImpl(this, context, useTentSDK));
        putComponent(VoiceMessageService.class, new VoiceMessageServiceImpl(context, this));

    }
}
