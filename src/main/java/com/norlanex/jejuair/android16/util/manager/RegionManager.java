/*
 * Fills the text and hints of views in a data-bound layout from a per-locale language JSON object,
 * falling back to the app's own string resources. At construction, initLoad picks that object
 * once: the downloaded language file under the app's files directory if it exists, otherwise a
 * bundled asset. In either source the entry for the app's language code is tried first, then the
 * device language, then a base locale. initRStringIDs then maps every R.string id to its field
 * name, which getStringR uses to build the lookup key. OnBindString walks a compiled layout,
 * collects view/text id pairs, recurses into included layouts, and writes the resolved text into
 * the matching views under the binding's root.
 */
package com.norlanex.jejuair.android16.util.manager;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.const_.JJConstKt;
import com.norlanex.jejuair.android16.dev.JJDev;
import com.norlanex.jejuair.android16.model.xml.XmlData;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Reflection;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.StringsKt;

public final class RegionManager {
    /**
     * Resource id to R.string field name, built by initRStringIDs; getStringR relies on it being
     * filled whenever languageJson is non-null, which the constructor's call order ensures.
     */
    private HashMap<Integer,String> mR_String_Ids;
    /**
     * The chosen locale sub-object, not the whole file; it can be null when the downloaded file is
     * unreadable or has none of the three locale keys.
     */
    private JSONObject languageJson;
    private final String TAG;
    private final ApplicationInstanceProvider applicationContext;
    /**
     * Works in two passes: it parses the layout into XmlData entries, then resolves and binds each
     * one. A failure while binding one entry is logged and the rest still run; any throwable from
     * parsing is rethrown unchecked, and the parser is closed in every case.
     */
    public final void OnBindString(Context context, int layoutId, ViewDataBinding vdb) {
        XmlResourceParser parser = null;
        try {
            Resources resources = context.getResources();
            parser = resources.getLayout(layoutId);
            int type = parser.getEventType();
            ArrayList<XmlData> xmlData = new ArrayList();
            // 1 = END_DOCUMENT, 2 = START_TAG
            while(type != 1) {
                if (type == 2) {
                    // Per start tag, -1 means the attribute was not seen; dataType 1 means text
                    // and 0 means hint.
                    int viewId = -1;
                    int textId = -1;
                    int dataType = 1;
                    for(int i = 0; i < parser.getAttributeCount(); ++i) {
                        String key = parser.getAttributeName(i);
                        if (key.equals("id")) {
                            // compiled layout values look like "@<resource id>"
                            String value = parser.getAttributeValue(i);
                            String pattern = "@";
                            Pattern p = Pattern.compile(pattern);
                            String newValue = "";
                            Matcher m = p.matcher(value);
                            String replace = m.replaceAll(newValue);
                            value = replace;
                            // For example "@123" becomes "123" and then the id 123.
                            viewId = Integer.parseInt(value);
                        }

                        // Only values containing "@" set textId, so a literal text leaves it at -1
                        // and the tag adds no entry. When a tag has both text and hint, the later
                        // one decides textId and the type.
                        if (key.equals("text") || key.equals("hint")) {
                            try {
                                String value = parser.getAttributeValue(i);
                                if (StringsKt.contains(value, "@", false)) {
                                    String pattern = "@";
                                    Pattern p = Pattern.compile(pattern);
                                    String newValue = "";
                                    Matcher m = p.matcher(value);
                                    String replace = m.replaceAll(newValue);
                                    value = replace;
                                    textId = Integer.parseInt(value);
                                }

                                if (!key.equals("hint")) {
                                    dataType = 1;
                                } else {
                                    dataType = 0;
                                }
                            } catch (Exception e) {
                                // A value that fails to parse ends the attribute scan for this tag
                                // only; entries already gathered are kept and parsing goes on.
                                break;
                            }
                        }

                        if (key.equals("layout")) {
                            String vUrl = parser.getAttributeValue(i);
                            int vId = 0;
                            if (StringsKt.contains(vUrl, "@", false)) {
                                String pattern = "@";
                                Pattern p = Pattern.compile(pattern);
                                String newValue = "";
                                Matcher m = p.matcher(vUrl);
                                String replace = m.replaceAll(newValue);
                                vUrl = replace;
                                // The id comes from the attribute's resource value, not from the
                                // stripped string, and stays 0 when the value has no "@".
                                vId = parser.getAttributeResourceValue(i, 0);
                            }

                            // bind the strings of included layouts as well
                            this.OnBindString(context, vId, vdb);
                        }

                        // Checked after every attribute, so the entry is added as soon as both ids
                        // are known and any later attributes of the tag go unread.
                        if (viewId != -1 && textId != -1) {
                            xmlData.add(new XmlData(viewId, textId, dataType));
                            break;
                        }
                    }
                }

                // Advancing here, outside the START_TAG branch, moves the parser past every event
                // type until END_DOCUMENT.
                type = parser.next();
            }

            Iterator iterator = xmlData.iterator();

            while(iterator.hasNext()) {
                XmlData data = (XmlData)iterator.next();
                JJDev.INSTANCE.d(this.TAG, "OnBindString text : " + data);

                try {
                    // The text id recorded for the view is resolved through the language data, or
                    // through plain resources when no language data is loaded.
                    String item = this.getStringR(context, data.getStrKey());
                    if (item != null) {
                        // Order matters: "<br/>\n" is replaced before "<br/>", so "A<br/>\nB"
                        // becomes "A\nB" and not "A\n\nB"; likewise "'<br>'" goes before "<br>" so
                        // its quotes are removed with it.
                        item = StringsKt.replace(item, "<br/>\n", "\n", false);
                    }

                    String tmp = item;
                    if (item != null) {
                        tmp = StringsKt.replace(item, "<br>\n", "\n", false);
                    }

                    item = tmp;
                    if (tmp != null) {
                        item = StringsKt.replace(tmp, "<br/>", "\n", false);
                    }

                    tmp = item;
                    if (item != null) {
                        tmp = StringsKt.replace(item, "'<br>'", "\n", false);
                    }

                    String text = tmp;
                    if (tmp != null) {
                        text = StringsKt.replace(tmp, "<br>", "\n", false);
                    }

                    JJDev.INSTANCE.d(this.TAG, "OnBindString text : " + data + "  " + text);
                    // Ids are looked up only under the binding's root; a null result matches no
                    // branch and is skipped.
                    View view = vdb.getRoot().findViewById(data.getId());
                    if (view instanceof TextView) {
                        if (data.getType() == 0) {
                            ((TextView)view).setHint(text);
                        } else {
                            ((TextView)view).setText(text);
                        }
                    } else if (view instanceof EditText) {
                        if (data.getType() == 0) {
                            ((EditText)view).setHint(text);
                        } else {
                            ((EditText)view).setText(text);
                        }
                    } else if (view instanceof Button) {
                        ((Button)view).setText(text);
                    }
                } catch (Exception e) {
                    JJDev.INSTANCE.d(this.TAG, "OnBindString Exception : " + e.getLocalizedMessage());
                }
            }
        } catch (Throwable t) {
            // The throwable is rethrown as is, without wrapping, so callers see its own type even
            // when it is checked.
            throw sneakyThrow(t);
        } finally {
            if (parser != null) {
                parser.close();
            }
        }

    }

    /**
     * Reads the public static int fields of the generated R.string class. The map is reused and
     * cleared on later calls, and fields that cannot be read as an int are skipped.
     */
    private final void initRStringIDs() {
        Class stringClass = R.string.class;
        Field[] fields = stringClass.getFields();
        HashMap<Integer, String> ids = this.mR_String_Ids;
        if (ids == null) {
            this.mR_String_Ids = new HashMap();
        } else if (ids != null) {
            ids.clear();
        }

        Field[] allFields = fields;
        int i = 0;

        for(int length = fields.length; i < length; ++i) {
            Field field = allFields[i];

            try {
                Map<Integer, String> stringIds = this.mR_String_Ids;
                Integer resId = field.getInt(null);
                String name = field.getName();
                stringIds.put(resId, name);
            } catch (IllegalAccessException e) {
            } catch (IllegalArgumentException e) {
            }
        }

    }

    /**
     * initLoad runs before initRStringIDs, and both must finish before getStringR can be called.
     */
    public RegionManager(ApplicationInstanceProvider applicationContext) {
        this.applicationContext = applicationContext;
        String simpleName = Reflection.getOrCreateKotlinClass(RegionManager.class).getSimpleName();
        Objects.requireNonNull(simpleName);
        this.TAG = simpleName;
        this.initLoad();
        this.initRStringIDs();
    }

    public final ApplicationInstanceProvider getApplicationContext() {
        return this.applicationContext;
    }

    // The text for a string resource named by key: through getStringR when the app has that
    // resource, otherwise the language data's "0000000800." entry, otherwise the key itself.
    public final String getStringKey(Context context, String stringKey) {
        // getIdentifier gives 0 when the package has no string with that name.
        int resId = context.getResources().getIdentifier(stringKey, "string", context.getPackageName());
        if (resId != 0) {
            return this.getStringR(context, resId);
        }
        JSONObject json = this.languageJson;
        return json != null ? json.optString("0000000800." + stringKey, stringKey) : stringKey;
    }

    /**
     * With language data loaded, the key is the R.string field name for the id. If the id is not
     * in the map, String.valueOf turns null into "null", and that lookup usually falls back to the
     * resource. optString returns context.getString(stringResId) when the key is absent, and the
     * result then goes through the same line-break replacements as OnBindString plus one more.
     */
    public final String getStringR(Context context, int stringResId) {
        String text = null;
        if (this.languageJson != null) {
            String key = String.valueOf(this.mR_String_Ids.get(stringResId));
            JSONObject json = this.languageJson;
            String value;
            if (json == null) {
                value = null;
            } else {
                value = json.optString("0000000800." + key, context.getString(stringResId));
            }

            String tmp = value;
            if (value != null) {
                tmp = StringsKt.replace(value, "<br/>\n", "\n", false);
            }

            value = tmp;
            if (tmp != null) {
                value = StringsKt.replace(tmp, "<br>\n", "\n", false);
            }

            tmp = value;
            if (value != null) {
                tmp = StringsKt.replace(value, "<br/>", "\n", false);
            }

            value = tmp;
            if (tmp != null) {
                value = StringsKt.replace(tmp, "'<br>'", "\n", false);
            }

            String result = value;
            if (value != null) {
                result = StringsKt.replace(value, "<br>", "\n", false);
            }

            text = result;
            if (result != null) {
                // The Java literal "\\n" is a backslash followed by n, as the JSON text may hold
                // it, and it is turned into a real newline.
                text = StringsKt.replace(result, "\\n", "\n", false);
            }
        } else {
            text = context.getString(stringResId);
        }

        return text;
    }

    public final String getTAG() {
        return this.TAG;
    }

    /**
     * Only the file's existence is checked here; an unreadable file still leaves languageJson as
     * whatever readFileJsonFile returns, possibly null. On the asset branch, requireNonNull throws
     * when none of the three locale keys is present.
     */
    public final void initLoad() {
        String langPath = this.applicationContext.getInstance().getFilesDir().getPath() + JJConstKt.getFILE_PATH_LANGUAGE();
        if ((new File(langPath, JJConstKt.getFILE_NAME_LANGUAGE())).exists()) {
            this.languageJson = this.readFileJsonFile();
        } else {
            AssetManager assets = this.applicationContext.getInstance().getAssets();
            JSONObject json = this.readAssetsJsonFile(assets, "json/defaultLangage.json");
            Objects.requireNonNull(json);
            this.languageJson = json;
        }

    }

    /**
     * Reads the asset line by line and joins the lines before parsing. If the read or parse fails,
     * the trace is printed and json stays an empty object, so the locale lookup below returns
     * null.
     */
    public final JSONObject readAssetsJsonFile(AssetManager mgr, String path) {
        JSONObject json = new JSONObject();
        InputStream stream = null;
        BufferedReader reader = null;

        try {
            Objects.requireNonNull(path);
            stream = mgr.open(path);
            reader = new BufferedReader(new InputStreamReader(stream));
            String content = reader.readLine();

            for(String line = reader.readLine(); line != null; line = reader.readLine()) {
                content = content + StringsKt.trimIndent("\n                \n                " + line + "\n                ");
            }

            json = new JSONObject(content);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                }
            }

            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }

        }

        String deviceLanguage = this.applicationContext.getInstance().getDeviceLanguage();
        JSONObject localeJson;
        // Falls back in order: the app's language code, then the device language, then the base
        // locale. The result is null if none of them has an object entry.
        if ((localeJson = json.optJSONObject(this.applicationContext.getInstance().LanguageCode())) == null && (localeJson = json.optJSONObject(deviceLanguage)) == null) {
            localeJson = json.optJSONObject(JJConstKt.getBASE_LOCALE());
        }

        return localeJson;
    }

    /**
     * Sizes one buffer from file.length(), reads into it and decodes the bytes as UTF-8. IO and
     * JSON errors are logged and leave json empty, in which case the locale lookup returns null.
     */
    public final JSONObject readFileJsonFile() {
        JSONObject json = new JSONObject();
        BufferedInputStream stream = null;

        try {
            String langPath = this.applicationContext.getInstance().getFilesDir().getPath() + JJConstKt.getFILE_PATH_LANGUAGE();
            File file = new File(langPath, JJConstKt.getFILE_NAME_LANGUAGE());
            int length = (int) file.length();
            stream = new BufferedInputStream(new FileInputStream(file));
            byte[] bytes = new byte[length];
            stream.read(bytes);
            Charset charset = Charsets.UTF_8;
            json = new JSONObject(new String(bytes, charset));
        } catch (IOException e) {
            JJDev.INSTANCE.e(this.TAG, "IOException : " + e.getLocalizedMessage());
        } catch (JSONException e) {
            JJDev.INSTANCE.e(this.TAG, "JSONException : " + e.getLocalizedMessage());
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    JJDev.INSTANCE.e(this.TAG, "IOException finally : " + e.getLocalizedMessage());
                }
            }
        }

        String deviceLanguage = this.applicationContext.getInstance().getDeviceLanguage();
        JSONObject localeJson;
        // Same fallback order as readAssetsJsonFile: the app's language code, then the device
        // language, then the base locale.
        if ((localeJson = json.optJSONObject(this.applicationContext.getInstance().LanguageCode())) == null && (localeJson = json.optJSONObject(deviceLanguage)) == null) {
            localeJson = json.optJSONObject(JJConstKt.getBASE_LOCALE());
        }

        return localeJson;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked and the original throwable
        // escapes. The RuntimeException return type only lets callers write throw sneakyThrow(t)
        // to satisfy the compiler.
        throw (T) thrown;
    }
}
