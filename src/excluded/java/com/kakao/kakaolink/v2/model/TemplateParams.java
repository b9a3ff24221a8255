/*
 * Holds the social block and button list for a link template and turns them into a JSON object
 * with the keys object_type, social and buttons. Values are gathered through the nested Builder,
 * and the constructor reads the Builder's fields directly. toJSONObject builds the JSON, and
 * toString returns it as text.
 */
package com.kakao.kakaolink.v2.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"WeakerAccess", "unused"})
public class TemplateParams {

    // Nothing in this class assigns this field, so it is serialized as whatever a subclass or
    // package code sets.
    protected String objectType;

    public String getObjectType() {
        return objectType;
    }

    private final SocialObject social;
    private final List<ButtonObject> buttons;

    public SocialObject getSocial() {
        return social;
    }

    public List<ButtonObject> getButtons() {
        return buttons;
    }

    // The builder's list is taken by reference, so buttons added to the builder after construction
    // also appear here.
    TemplateParams(Builder builder) {
        this.social = builder.social;
        this.buttons = builder.buttons;
    }

    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("object_type", objectType);
        if (social != null) {
            jsonObject.put("social", social.toJSONObject());
        }
        // A Builder always starts with an empty list, so when no button was added an empty buttons
        // array is still written.
        if (buttons != null) {
            JSONArray buttonJSONArray = new JSONArray();
            for (ButtonObject button : buttons) {
                buttonJSONArray.put(button.toJSONObject());
            }
            jsonObject.put("buttons", buttonJSONArray);
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        // Returns null instead of throwing when serialization fails with a JSONException.
        try {
            return toJSONObject().toString();
        } catch (JSONException exception) {
        }
        return null;
    }

    public static class Builder extends AbstractTemplateParamsBuilder {

        SocialObject social;
        List<ButtonObject> buttons = new ArrayList<>();


        public Builder() {
        }

        @Override
        public Builder setSocial(SocialObject social) {
            this.social = social;
            return this;
        }

        @Override
        public Builder addButton(ButtonObject button) {
            buttons.add(button);
            return this;
        }
    }
}
