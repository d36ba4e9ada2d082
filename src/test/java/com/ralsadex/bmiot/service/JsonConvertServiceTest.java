/*
 * Round-trips a list of SecurityQuestion through JsonConvertService, writing it with object2Json
 * and reading it back with parseObject for the generic list type held by a TypeWrapper.
 */
package com.ralsadex.bmiot.service;

import static org.junit.Assert.assertEquals;


import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.ralsadex.bmiot.beans.SecurityQuestion;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JsonConvertServiceTest {

    @Test
    public void questionsPassedAsARouteObjectComeBackForTheAutowiredField() {
        JsonConvertService service = new JsonConvertService();
        // The service is initialised with the application before any conversion.
        service.init(RuntimeEnvironment.getApplication());

        // As a Postcard's withObject writes the "params" extra and SetSafeCodeActivity's injector
        // reads it back into mQuestions.
        String params = service.object2Json(Arrays.asList(
                SecurityQuestion.createParam("q1", "a1"), SecurityQuestion.createParam("q2", "a2")));
        // The anonymous TypeWrapper subclass keeps List<SecurityQuestion> as its type, so the
        // elements come back as SecurityQuestion objects.
        List<SecurityQuestion> questions =
                service.parseObject(params, new TypeWrapper<List<SecurityQuestion>>() {}.getType());

        // Count, order and both fields survive the round trip: two items, the first with id q1,
        // the second with answer a2.
        assertEquals(2, questions.size());
        assertEquals("q1", questions.get(0).getId());
        assertEquals("a2", questions.get(1).getAnswer());
    }
}
