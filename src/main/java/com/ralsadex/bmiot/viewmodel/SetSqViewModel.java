/*
 * Loads the security question catalogue and looks up question text by id. answer1 to answer3 hold
 * form input. loadAllSq requests the full list, and a successful result is stored in the static
 * sQuestions, which every instance shares and which getQuestionDesc searches. initRepository must
 * run before loadAllSq, because safeRepository is set only there.
 */
package com.ralsadex.bmiot.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmiot.beans.SecurityQuestion;
import com.ralsadex.bmiot.model.SafeRepository;
import com.ralsadex.bmiotcommon.interfaces.CallBack;

import java.util.List;

public class SetSqViewModel extends BaseViewModel {

    public final MutableLiveData<String> answer1 = new MutableLiveData<>();
    public final MutableLiveData<String> answer2 = new MutableLiveData<>();
    public final MutableLiveData<String> answer3 = new MutableLiveData<>();
    /**
     * Null until a full load succeeds, and replaced by each later full load, including by a null
     * list.
     */
    private static List<SecurityQuestion> sQuestions;

    private SafeRepository safeRepository;

    public SetSqViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Linear search by exact id. It returns null when nothing has been loaded yet or no question
     * has this id.
     */
    public String getQuestionDesc(String id) {
        if (sQuestions == null) return null;

        for (SecurityQuestion question : sQuestions) {
            if (question.getId().equals(id)) {
                return question.getQuestionDesc();
            }
        }
        return null;
    }

    public LiveData<List<SecurityQuestion>> loadAllSq() {
        return getSq(true);
    }


    private LiveData<List<SecurityQuestion>> getSq(final boolean all) {
        final MutableLiveData<List<SecurityQuestion>> res = new MutableLiveData<>();
        // "1" asks for all questions and "0" for the rest. Only the full list replaces sQuestions.
        // On failure res is set to null.
        safeRepository.getSecurityQuestions(all ? "1" : "0", new CallBack<List<SecurityQuestion>>() {
            @Override
            public void onSuccess(List<SecurityQuestion> list) {
                res.setValue(list);
                if (all) {
                    setSQuestions(list);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                // A failure is shown to observers as null, not as an empty list, and sQuestions
                // keeps its earlier value.
                res.setValue(null);
            }
        });
        return res;
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {
        safeRepository = new SafeRepository(owner);
    }

    /**
     * Static, so one instance's full load updates the lookup used by every other instance.
     */
    private static void setSQuestions(List<SecurityQuestion> list) {
        sQuestions = list;
    }
}
