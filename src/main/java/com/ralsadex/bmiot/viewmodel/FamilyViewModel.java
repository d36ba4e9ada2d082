/*
 * Holds the family screens' state by forwarding each request to FamilyRepository and turning its
 * callback into a LiveData value. List, detail, config, creation and quit results go to fields
 * that last as long as the view model and are read through getters. Most edit actions instead
 * return a new MutableLiveData on each call, so the caller must observe the instance it gets back.
 * Success and failure become Boolean, Pair or null values, and some failures also show a toast.
 * initRepository must run before any request method, because repository is only assigned there.
 */
package com.ralsadex.bmiot.viewmodel;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo;
import com.ralsadex.bmiot.beans.family.FamilyDetail;
import com.ralsadex.bmiot.beans.family.FamilyInfo;
import com.ralsadex.bmiot.beans.family.FamilyLocation;
import com.ralsadex.bmiot.beans.family.InvitationInfo;
import com.ralsadex.bmiot.model.FamilyRepository;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libmmkv.AppMmkv;

import app.iot.api.ResultCallback2;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.util6.ValueUtils;

public class FamilyViewModel extends BaseViewModel {
    private static final String TAG = "FamilyViewModel";

    private FamilyRepository repository;
    private MutableLiveData<List<FamilyInfo>> familyList = new MutableLiveData<>();
    private MutableLiveData<List<FamilySimpleInfo>> familySimpleList = new MutableLiveData<>();
    private MutableLiveData<FamilyDetail> familyDetail = new MutableLiveData<>();

    /**
     * First is true when creation succeeded; second is then the new family id, otherwise the raw
     * server response.
     */
    private MutableLiveData<Pair<Boolean, String>> foundFamily = new MutableLiveData<>();
    private MutableLiveData<List<InvitationInfo>> invitationList = new MutableLiveData<>();
    /**
     * First is the familyGuide flag and second its url; null when the request or the JSON parsing
     * fails.
     */
    private MutableLiveData<Pair<Integer, String>> allConfig = new MutableLiveData<>();
    private MutableLiveData<Boolean> quitFamilyResult = new MutableLiveData<>();
    /**
     * Shared by every switchFamily call, unlike the per-call LiveData returned by the edit
     * methods.
     */
    private MutableLiveData<Boolean> switchResult = new MutableLiveData<>();

    /**
     * Written by switchFamilyUp and cleared by consumeSwitchFamilyUp; only the read-only view
     * below is public, so outside code cannot write to it.
     */
    private MutableLiveData<Boolean> _switchFamilyResult = new MutableLiveData<>();
    public LiveData<Boolean> switchFamilyResult = _switchFamilyResult;

    public FamilyViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Resets the value to null so an observer that attaches again later does not act on a switch
     * it already handled, which means observers must ignore null. setValue means this must run on
     * the main thread.
     */
    public void consumeSwitchFamilyUp() {
        _switchFamilyResult.setValue(null);
    }

    public MutableLiveData<Pair<Integer, String>> getAllConfig() {
        return allConfig;
    }

    public LiveData<Boolean> getSwitchResult() {
        return this.switchResult;
    }

    /**
     * 获取数据
     */
    public void loadInvitationList() {
        // Failure posts null rather than an empty list, so observers must tell null apart from an
        // empty result.
        repository.getInvitations(new CallBack<List<InvitationInfo>>() {
            @Override
            public void onSuccess(List<InvitationInfo> data) {
                invitationList.postValue(data);
            }

            @Override
            public void onFail(int errCode, String msg) {
                invitationList.postValue(null);
            }
        });
    }

    public void loadFamilyList() {
        repository.getFamilyList(new CallBack<List<FamilyInfo>>() {
            @Override
            public void onSuccess(List<FamilyInfo> data) {
                // Unlike the other loaders this uses setValue, which LiveData allows only on the
                // main thread, so it relies on the repository calling back there; observers are
                // notified before the call returns.
                familyList.setValue(data);
            }

            @Override
            public void onFail(int errCode, String msg) {
                familyList.setValue(null);
            }
        });
    }


    public void loadFamilyDetail(String familyId) {
        repository.getFamilyDetail(familyId, new CallBack<FamilyDetail>() {
            @Override
            public void onSuccess(FamilyDetail data) {
                familyDetail.postValue(data);
                // The location text is cached only when both the detail and its location are
                // present; otherwise the value cached earlier stays.
                if (data != null && data.getLocation() != null) {
                    String location = data.getLocation().getDetail();
                    AppMmkv.get("iot_scene_info_protected", true).setString("iot_family_detail", location);
                }
            }

            @Override
            public void onFail(int errCode, String msg) {
                familyDetail.postValue(null);
            }
        });
    }

    public void getConfig() {
        repository.getConfigVersion(new ResultCallback2<String>() {
            @Override
            public void onSuccess(String response) {
                // getString returns a nested object as its JSON text, so data and familyGuide may
                // arrive either as objects or as JSON-encoded strings. For example
                // {"data":{"familyGuide":{"flag":1,"url":"u"}}} posts Pair(1, "u"), while a
                // missing key throws JSONException and null is posted.
                try {
                    JSONObject object = new JSONObject(response);
                    String data = object.getString("data");
                    JSONObject o = new JSONObject(data);
                    String familyGuide = o.getString("familyGuide");
                    JSONObject o1 = new JSONObject(familyGuide);
                    int flag = o1.getInt("flag");
                    String url = o1.getString("url");
                    allConfig.postValue(new Pair<>(flag, url));
                } catch (JSONException e) {
                    e.printStackTrace();
                    allConfig.postValue(null);
                }

            }

            @Override
            public void onError(int errCode, String msg, String response) {
                allConfig.postValue(null);

            }
        });

    }

    /**
     * 创建家庭
     */
    public void foundFamily(String name, FamilyLocation location) {
        // An empty id is passed here, whereas alterFamilyLocation and alterFamilyName pass an
        // existing familyId to the same saveFamily call.
        repository.saveFamily("", name, location, new ResultCallback2<String>() {
            @Override
            public void onSuccess(String response) {
                JSONObject obj;
                try {
                    obj = new JSONObject(response);
                    // A response without an id throws here and lands in the catch, which reports
                    // failure together with the raw response.
                    String id = obj.getString("id");
                    foundFamily.postValue(new Pair<>(true, id));
                } catch (JSONException e) {
                    foundFamily.postValue(new Pair<>(false, response));
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errCode, String msg, String response) {
                foundFamily.postValue(new Pair<>(false, response));
            }
        });
    }

    /**
     * 更新
     */
    public MutableLiveData<Pair<Boolean, String>> updateFamily(String familyId, String userType, String nickname) {
        // A new LiveData on each call keeps concurrent updates apart; the Pair holds success plus
        // an empty string, or failure plus the server message.
        MutableLiveData<Pair<Boolean, String>> data = new MutableLiveData<>();
        repository.setMemberRole(familyId, userType, nickname, new ResultCallback2<Boolean>() {
            @Override
            public void onSuccess(Boolean response) {
                data.postValue(new Pair<>(true, ""));
            }

            @Override
            public void onError(int errCode, String msg, String response) {
                data.postValue(new Pair<>(false, msg));

            }
        });

        return data;
    }

    /**
     * add family member
     */
    public MutableLiveData<Boolean> addFamilyMember(String familyId, String nickname, String phone) {
        // Only success or failure is kept; the response body, error code and message are dropped.
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        repository.addFamilyMember(familyId, nickname, phone, new ResultCallback2<String>() {
            @Override
            public void onSuccess(String response) {
                data.postValue(true);
            }

            @Override
            public void onError(int errCode, String msg, String response) {
                data.postValue(false);
            }
        });

        return data;
    }

    /**
     * agree invite
     */
    public MutableLiveData<Boolean> agreeInvitation(String id) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        repository.handleInvitation(id, "agreed", new ResultCallback2<String>() {
            @Override
            public void onSuccess(String response) {
                data.postValue(true);

            }

            @Override
            public void onError(int errCode, String msg, String response) {
                // Shows the server message when ValueUtils.isValidString accepts it, otherwise a
                // fixed join-failure text from resources, and then reports false.
                if (ValueUtils.isValidString(msg)) {
                    ToastPlus.showShort(msg);
                } else {
                    ToastPlus.showShort(getApplication().getString(com.ralsadex.bmreact.R.string.bmreact_family_join_fail));

                }

                data.postValue(false);

            }
        });
        return data;
    }

    /**
     * refuse invite
     */
    public MutableLiveData<Boolean> refuseInvitation(String id) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        repository.handleInvitation(id, "refused", new ResultCallback2<String>() {
            @Override
            public void onSuccess(String response) {
                data.postValue(true);
            }

            @Override
            public void onError(int errCode, String msg, String response) {
                // Unlike agreeInvitation there is no fallback text; msg goes to the toast as it
                // is.
                ToastPlus.showShort(msg);
                data.postValue(false);
            }
        });
        return data;
    }

    /**
     * delete family member
     */
    public MutableLiveData<Boolean> deleteFamilyMember(String familyId, String id) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        repository.removeFamilyMember(familyId, id, new ResultCallback2<String>() {
            @Override
            public void onSuccess(String response) {
                data.postValue(true);
            }

            @Override
            public void onError(int errCode, String msg, String response) {
                data.postValue(false);
            }
        });
        return data;
    }


    /**
     * quit from family
     */
    public void quitFamily(String id) {
        // The result goes to the shared quitFamilyResult, so observers of getQuitFamilyResult see
        // the latest quit from any caller.
        repository.leaveFamily(id, new ResultCallback2<String>() {
            @Override
            public void onSuccess(String response) {
                quitFamilyResult.postValue(true);
            }

            @Override
            public void onError(int errCode, String msg, String response) {
                quitFamilyResult.postValue(false);
            }
        });
    }

    /**
     * delete family
     */
    public MutableLiveData<Boolean> deleteFamily(String id) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        repository.deleteFamilies(id, new ResultCallback2<String>() {
            @Override
            public void onSuccess(String response) {
                data.postValue(true);
            }

            @Override
            public void onError(int errCode, String msg, String response) {
                data.postValue(false);
            }
        });
        return data;
    }

    /**
     * switch family
     */
    public MutableLiveData<Boolean> switchFamily(String id) {
        // Returns the shared switchResult, so every caller observes the same LiveData and a new
        // observer also receives the value held from an earlier switch.
        repository.removeFamily(id, new ResultCallback2<String>() {
            @Override
            public void onSuccess(String response) {
                switchResult.postValue(true);
            }

            @Override
            public void onError(int errCode, String msg, String response) {
                ToastPlus.showShort(msg);
                switchResult.postValue(false);
            }
        });
        return switchResult;
    }

    /**
     * Sends the same removeFamily request as switchFamily, but writes the result with setValue, so
     * the callback must arrive on the main thread. Call consumeSwitchFamilyUp once the result has
     * been handled.
     */
    public void switchFamilyUp(String id) {
        repository.removeFamily(id, new ResultCallback2<String>() {
            @Override
            public void onSuccess(String response) {
                _switchFamilyResult.setValue(true);
            }

            @Override
            public void onError(int errCode, String msg, String response) {
                ToastPlus.showShort(msg);
                _switchFamilyResult.setValue(false);
            }
        });
    }

    /**
     * alter family location
     */
    public MutableLiveData<Boolean> alterFamilyLocation(String familyId, String name, FamilyLocation location) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        repository.saveFamily(familyId, name, location, new ResultCallback2<String>() {
            @Override
            public void onSuccess(String response) {
                data.postValue(true);
            }

            @Override
            public void onError(int errCode, String msg, String response) {
                data.postValue(false);
            }
        });
        return data;
    }

    /**
     * alter family name
     */
    public MutableLiveData<Pair<Boolean, Integer>> alterFamilyName(String familyId, String name) {
        MutableLiveData<Pair<Boolean, Integer>> mLiveData = new MutableLiveData<>();
        // Passes a null location, unlike alterFamilyLocation. Success always reports the fixed
        // code 200, while failure reports the server errCode, for example (false, errCode).
        repository.saveFamily(familyId, name, null, new ResultCallback2<String>() {
            @Override
            public void onSuccess(String response) {
                mLiveData.postValue(new Pair<>(true, 200));
            }

            @Override
            public void onError(int errCode, String msg, String response) {
                mLiveData.postValue(new Pair<>(false, errCode));
            }
        });
        return mLiveData;
    }

    public MutableLiveData<List<FamilyInfo>> getFamilyList() {
        return familyList;
    }

    public MutableLiveData<List<FamilySimpleInfo>> getFamilySimpleList() {
        return familySimpleList;
    }


    public MutableLiveData<FamilyDetail> getFamilyDetail() {
        return familyDetail;
    }

    public MutableLiveData<Pair<Boolean, String>> getFoundFamily() {
        return foundFamily;
    }


    public MutableLiveData<List<InvitationInfo>> getInvitationList() {
        return invitationList;
    }

    public MutableLiveData<Boolean> getQuitFamilyResult() {
        return quitFamilyResult;
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {
        // Builds the repository bound to the given owner; until this runs, every request method
        // would dereference a null repository.
        repository = new FamilyRepository(owner);
    }
}
