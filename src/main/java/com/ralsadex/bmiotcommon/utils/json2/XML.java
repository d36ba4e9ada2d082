package com.ralsadex.bmiotcommon.utils.json2;

import android.util.Xml;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.Iterator;

/**
 * Converts between the XMPP messages of the devices and JSON (org.json objects).
 * <p>
 * JSON to XML: a key maps to an element of that name; a JSONArray repeats the element; the key
 * {@code "attr"} holds the attributes of the enclosing element and {@code "content"} its text
 * (the device topics are written as {"msg":{"attr":{"cmd":..,"type":..,"seq":..}, ...}}).
 * XML to JSON: an element becomes a key; its attributes and children become keys of its object,
 * its text {@code "content"} (or the value itself when it has nothing else); repeated children
 * become a JSONArray.
 */
public class XML {

    public static final String ATTR = "attr";
    public static final String CONTENT = "content";

    /**
     * Reads an XML text into a JSONObject. Throws JSONException when the text is no XML.
     */
    public static JSONObject toJSONObject(String string) {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(string));
            JSONObject root = new JSONObject();
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    accumulate(root, name, readElement(parser));
                }
                event = parser.next();
            }
            return root;
        } catch (Exception e) {
            throw new JSONException(e);
        }
    }

    /** Parser sits on START_TAG; returns after the matching END_TAG. */
    private static Object readElement(XmlPullParser parser) throws Exception {
        JSONObject obj = new JSONObject();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            obj.put(parser.getAttributeName(i), stringToValue(parser.getAttributeValue(i)));
        }
        StringBuilder text = new StringBuilder();
        int event = parser.next();
        while (event != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                accumulate(obj, name, readElement(parser));
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new JSONException("Unclosed tag");
            }
            event = parser.next();
        }
        String content = text.toString().trim();
        if (obj.length() == 0) {
            return content.isEmpty() ? "" : stringToValue(content);
        }
        if (!content.isEmpty()) {
            accumulate(obj, CONTENT, stringToValue(content));
        }
        return obj;
    }

    private static void accumulate(JSONObject obj, String key, Object value) throws Exception {
        Object old = obj.opt(key);
        if (old == null) {
            obj.put(key, value);
        } else if (old instanceof JSONArray) {
            ((JSONArray) old).put(value);
        } else {
            JSONArray array = new JSONArray();
            array.put(old);
            array.put(value);
            obj.put(key, array);
        }
    }

    /** "true"/"false" and plain numbers become Boolean/Integer/Long/Double; the rest stays text. */
    public static Object stringToValue(String string) {
        if ("true".equalsIgnoreCase(string)) {
            return Boolean.TRUE;
        }
        if ("false".equalsIgnoreCase(string)) {
            return Boolean.FALSE;
        }
        if (!string.isEmpty() && (Character.isDigit(string.charAt(0)) || string.charAt(0) == '-')
                // leading zeros (ids, codes) stay text
                && !(string.length() > 1 && string.charAt(0) == '0' && string.charAt(1) != '.')) {
            try {
                if (string.indexOf('.') >= 0 || string.indexOf('e') >= 0 || string.indexOf('E') >= 0) {
                    Double d = Double.valueOf(string);
                    if (!d.isInfinite() && !d.isNaN()) {
                        return d;
                    }
                } else {
                    long l = Long.parseLong(string);
                    if (l == (int) l) {
                        return (int) l;
                    }
                    return l;
                }
            } catch (NumberFormatException ignore) {
                // not a number
            }
        }
        return string;
    }

    /** Escapes &amp; &lt; &gt; &quot; &apos;. */
    public static String escape(String string) {
        StringBuilder sb = new StringBuilder(string.length());
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /** The JSON value as XML elements, without an enclosing element. */
    public static String toString(Object object) {
        return toString(object, null);
    }

    /**
     * The JSON value as XML. With a tagName the result is wrapped in that element (the object's
     * "attr" becoming its attributes); an array repeats the element.
     */
    public static String toString(Object object, String tagName) {
        StringBuilder sb = new StringBuilder();
        if (object instanceof JSONObject) {
            JSONObject jo = (JSONObject) object;
            StringBuilder body = new StringBuilder();
            Iterator<String> keys = jo.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = jo.opt(key);
                if (value == null || value == JSONObject.NULL) {
                    value = "";
                }
                if (ATTR.equals(key) && value instanceof JSONObject) {
                    continue;
                }
                if (CONTENT.equals(key)) {
                    if (value instanceof JSONArray) {
                        JSONArray ja = (JSONArray) value;
                        for (int i = 0; i < ja.length(); i++) {
                            if (i > 0) {
                                body.append('\n');
                            }
                            body.append(escape(String.valueOf(ja.opt(i))));
                        }
                    } else {
                        body.append(escape(value.toString()));
                    }
                } else if (value instanceof JSONArray) {
                    JSONArray ja = (JSONArray) value;
                    for (int i = 0; i < ja.length(); i++) {
                        Object item = ja.opt(i);
                        if (item instanceof JSONArray) {
                            body.append('<').append(key).append('>')
                                    .append(toString(item)).append("</").append(key).append('>');
                        } else {
                            body.append(toString(item, key));
                        }
                    }
                } else if ("".equals(value)) {
                    body.append('<').append(key).append("/>");
                } else {
                    body.append(toString(value, key));
                }
            }
            if (tagName == null) {
                return body.toString();
            }
            sb.append('<').append(tagName);
            appendAttributes(sb, jo.optJSONObject(ATTR));
            sb.append('>').append(body).append("</").append(tagName).append('>');
            return sb.toString();
        }
        if (object instanceof JSONArray) {
            JSONArray ja = (JSONArray) object;
            for (int i = 0; i < ja.length(); i++) {
                sb.append(toString(ja.opt(i), tagName == null ? "array" : tagName));
            }
            return sb.toString();
        }
        String string = object == null ? "null" : escape(object.toString());
        if (tagName == null) {
            return "\"" + string + "\"";
        }
        if (string.isEmpty()) {
            return "<" + tagName + "/>";
        }
        return "<" + tagName + ">" + string + "</" + tagName + ">";
    }

    private static void appendAttributes(StringBuilder sb, JSONObject attrs) {
        if (attrs == null) {
            return;
        }
        Iterator<String> keys = attrs.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = attrs.opt(key);
            sb.append(' ').append(key).append("=\"")
                    .append(escape(value == null || value == JSONObject.NULL ? "" : value.toString()))
                    .append('"');
        }
    }

    /**
     * An XMPP iq stanza: {@code <iq id="" type="" from="" token="">JSON as XML</iq>}.
     */
    public static String toIqString(JSONObject json, String tagName, String id, String type,
                                    String from, String token) {
        StringBuilder sb = new StringBuilder();
        sb.append('<').append(tagName);
        appendAttribute(sb, "id", id);
        appendAttribute(sb, "type", type);
        appendAttribute(sb, "from", from);
        appendAttribute(sb, "token", token);
        sb.append('>').append(toString(json)).append("</").append(tagName).append('>');
        return sb.toString();
    }

    /**
     * An XMPP chat message to a device, as the app writes them by hand elsewhere:
     * {@code <message id="" to="" source="0" type="chat" from=""><x xmlns="tcl:im:attribute">
     * <apptype>0</apptype><msgtype>1</msgtype></x><body>JSON as XML</body></message>}.
     */
    public static String toString(JSONObject json, String bodyTag, String tagName, String id,
                                  String from, String to) {
        StringBuilder sb = new StringBuilder();
        sb.append('<').append(tagName);
        appendAttribute(sb, "id", id);
        appendAttribute(sb, "to", to);
        appendAttribute(sb, "source", "0");
        appendAttribute(sb, "type", "chat");
        appendAttribute(sb, "from", from);
        sb.append('>');
        sb.append("<x xmlns=\"tcl:im:attribute\"><apptype>0</apptype><msgtype>1</msgtype></x>");
        sb.append('<').append(bodyTag).append('>').append(toString(json))
                .append("</").append(bodyTag).append('>');
        sb.append("</").append(tagName).append('>');
        return sb.toString();
    }

    private static void appendAttribute(StringBuilder sb, String name, String value) {
        if (value == null) {
            return;
        }
        sb.append(' ').append(name).append("=\"").append(escape(value)).append('"');
    }
}
