/*
 * Builds NotificationCompat.Builder objects for push messages, either with custom RemoteViews
 * layouts (text, image, full image, thumbnail) or with the platform BigPicture, BigText and
 * Messaging styles. Each build method goes through createBaseBuilder, which binds the channel and
 * sets sound, vibration, lights, small icon, accent color, group and the click and delete
 * PendingIntents; the style code then fills in views or a style object. Colors come from
 * getBackgroundColor, or from PaletteColors over the image when the message asks for colorization
 * and the Palette library is present. Layout choice, padding and expanded-image height depend on
 * target SDK, API level, night mode and launcher-based device checks. The regular channel id is
 * stored under the noti_channel_id key and is bumped when an existing channel no longer matches
 * the ring, vibrate and badge settings.
 */
package com.tms.sdk.common.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.system.Os;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.IconCompat;

import com.tms.sdk.ITMSConsts;
import com.norlanex.jejuair.android16.R;
import com.tms.sdk.bean.PushMsg;
import com.tms.sdk.push.PushReceiver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;


/**
 * Apart from the singleton reference the class holds no state; every method rereads its settings
 * through TMSUtil and DataKeyUtil on each call, so a changed setting applies to the next
 * notification built.
 */
public class NotificationBuilder implements ITMSConsts {
    /* REGION SINGLETON */
    private static NotificationBuilder instance;


    /**
     * Creates the single instance on the first call and returns that same object on every later
     * call.
     */
    public static NotificationBuilder getInstance() {
        if (instance == null) {
            instance = new NotificationBuilder();
        }
        return instance;
    }
    /* END REGION */

    private NotificationBuilder(){
        // DO NOTHING
    }

    /**
     * Custom-layout text notification: a collapsed view always, plus a big-text expanded view only
     * when the message is wider than the isTextTooWide threshold and expansion is enabled. The
     * isRich flag is passed to createBaseBuilder, which uses it to pick the rich channel and to
     * skip sound and lights.
     */
    public NotificationCompat.Builder buildCustomTextStyle(
            Context context,
            Bundle bundle,
            Bitmap largeBitmapImg,
            boolean isRich,
            boolean useSavedImage) {
        CLog.i("style : CustomText");
        // The bundle is parsed here for title, text and colorize, and createBaseBuilder parses the
        // same bundle again for its own settings.
        PushMsg msg = new PushMsg(bundle);
        NotificationCompat.Builder builder = createBaseBuilder(context, bundle, isRich);
        boolean colorized = isColorized(msg);
        int color = getBackgroundColor(context, colorized);
        int smallIconId = getSmallIconResource(context);
        // resolveBitmap runs only when useSavedImage is false, so it always receives isLegacyStyle
        // false here and returns the configured large icon, or the push image when
        // isUseImageAsLargeIcon is on.
        Bitmap largeIcon = useSavedImage ? TMSUtil.getSavedImageBitmap(context) : resolveBitmap(context, largeBitmapImg, useSavedImage);

        // These are placeholders that keep the value -1 unless a palette is built;
        // populateViewsWithFlag reads them only when colorized is true and the accent color is
        // non-zero.
        int colorTitle = -1;
        int colorText = -1;
        int colorContainer = -1;
        if (colorized) {
            PaletteColors palette = null;
            // The push image is the preferred palette source. With no image, a 10x10 bitmap filled
            // with the accent color is used instead, so the palette's title, text and container
            // colors are derived from that color. With neither an image nor an accent color,
            // palette stays null and the placeholders remain.
            if (largeBitmapImg != null) {
                palette = new PaletteColors(context, largeBitmapImg);
            } else if (color != 0) {
                // 이미지가 없으면 알림 색상으로 채운 비트맵에서 색상 추출
                Bitmap colorBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas();
                canvas.setBitmap(colorBitmap);
                canvas.drawColor(color);
                canvas.drawBitmap(colorBitmap, 0.0F, 0.0F, null);
                palette = new PaletteColors(context, colorBitmap);
            }
            if (palette != null) {
                // The title color also replaces the accent color, so the app name, small icon and
                // expand arrow are tinted like the title.
                color = palette.getTitleColor();
                colorText = palette.getTextColor();
                colorContainer = palette.getContainerColor();
                colorTitle = color;
            }
        }

        RemoteViews collapsedViews = createCollapsedViews(context);
        populateViews(context, collapsedViews, msg, smallIconId, largeIcon, colorized, color, colorTitle, colorText, colorContainer);
        boolean expandable;
        // Only text measured as too wide can expand. Short text hides the collapsed expand arrow
        // and never gets an expanded view, even when expansion is enabled.
        if (isTextTooWide(context, toDisplayText(msg.notiMsg), largeIcon)) {
            expandable = TMSUtil.isExpandEnabled(context);
        } else {
            collapsedViews.setViewVisibility(R.id.notification_imageview_expand, View.GONE);
            expandable = false;
        }
        if (expandable) {
            RemoteViews expandedViews = createBigTextExpandedViews(context);
            // forceExtract true marks this as the expanded state: it shows the full push message,
            // the up arrow, and the large icon only if isShowExpandedLargeIcon allows it.
            populateViewsWithFlag(context, expandedViews, msg, smallIconId, largeIcon, colorized, color, colorTitle, colorText, colorContainer, true);
            builder.setCustomBigContentView(expandedViews);
            collapsedViews.setViewVisibility(R.id.notification_imageview_expand, View.VISIBLE);
            expandedViews.setViewVisibility(R.id.notification_imageview_expand, View.VISIBLE);
        } else {
            // populateViews may have put the configured expanded message in the description. When
            // no expanded view is attached, this overwrites it with the push message, so the
            // collapsed view shows the expanded message only when it can really expand.
            collapsedViews.setTextViewText(R.id.notification_textview_description, toDisplayText(msg.notiMsg));
        }
        // Rich messages show the expand arrow on the collapsed view in every case, including when
        // no expanded view was attached above.
        if (isRich) {
            collapsedViews.setViewVisibility(R.id.notification_imageview_expand, View.VISIBLE);
        }
        // The same collapsed views serve as both normal and heads-up content, and the builder also
        // carries plain title and text alongside the custom views.
        builder.setContent(collapsedViews);
        builder.setCustomHeadsUpContentView(collapsedViews);
        builder.setContentTitle(toDisplayText(msg.notiTitle));
        builder.setContentText(toDisplayText(msg.notiMsg));
        return builder;
    }

    /**
     * Custom-layout image notification. It has a collapsed text view and a big-picture expanded
     * view whose layout height createBigPictureViews picks from the image ratio. The base builder
     * is always built as non-rich, so sound, lights and vibration follow the regular rules.
     */
    public NotificationCompat.Builder buildCustomImageStyle(
            Context context,
            Bundle bundle,
            Bitmap largeBitmapImg,
            boolean useSavedImage) {
        CLog.i("style : CustomImage");
        PushMsg msg = new PushMsg(bundle);
        NotificationCompat.Builder builder = createBaseBuilder(context, bundle, false);
        boolean colorized = isColorized(msg);
        int smallIconId = getSmallIconResource(context);
        // With useSavedImage true, resolveBitmap returns the saved image bitmap, null included;
        // otherwise it returns the configured icon or the push image.
        Bitmap largeIcon = resolveBitmap(context, largeBitmapImg, useSavedImage);
        int color;
        int colorTitle;
        int colorText;
        int colorContainer;
        // When colorized, all colors come from a palette over the push image. Otherwise the accent
        // color comes from getBackgroundColor and the three palette colors keep the -1
        // placeholder, which populateViewsWithFlag ignores.
        if (colorized) {
            PaletteColors palette = new PaletteColors(context, largeBitmapImg);
            color = palette.getTitleColor();
            colorText = palette.getTextColor();
            colorContainer = palette.getContainerColor();
            colorTitle = color;
        } else {
            color = getBackgroundColor(context, colorized);
            colorTitle = -1;
            colorText = -1;
            colorContainer = -1;
        }
        RemoteViews collapsedViews = createCollapsedViews(context);
        populateViews(context, collapsedViews, msg, smallIconId, largeIcon, colorized, color, colorTitle, colorText, colorContainer);
        RemoteViews expandedViews = createBigPictureViews(context, largeBitmapImg);
        // Expanded large icon: when isShowExpandedLargeIcon is on, either the resolved image or
        // the default icon, depending on isUseImageAsExpandedLargeIcon. When it is off, the
        // collapsed icon is passed, but populateViewsWithFlag hides it anyway because forceExtract
        // is true.
        populateViewsWithFlag(context, expandedViews, msg, smallIconId,
                TMSUtil.isShowExpandedLargeIcon(context)
                        ? TMSUtil.isUseImageAsExpandedLargeIcon(context) ? resolveBitmap(context, largeBitmapImg, useSavedImage) : getDefaultBitmap(context)
                        : largeIcon,
                colorized, color, colorTitle, colorText, colorContainer, true);
        // Padding and scale type come after populating, because applyImageScaleType is what makes
        // one per-scale-type image view visible and puts the bitmap into it.
        applyImagePadding(context, expandedViews);
        applyImageScaleType(context, expandedViews, largeBitmapImg);
        builder.setContent(collapsedViews);
        builder.setCustomHeadsUpContentView(collapsedViews);
        builder.setCustomBigContentView(expandedViews);
        builder.setContentTitle(toDisplayText(msg.notiTitle));
        builder.setContentText(toDisplayText(msg.notiMsg));
        return builder;
    }

    /**
     * Uses the platform BigPictureStyle instead of custom views. The collapsed text prefers the
     * configured expanded message over the push text, while the expanded summary always shows the
     * push text.
     */
    public NotificationCompat.Builder buildBigPictureStyle(
            Context context,
            Bundle bundle,
            Bitmap largeBitmapImg,
            boolean useSavedImage) {
        CLog.i("style : BigPicture");
        PushMsg msg = new PushMsg(bundle);
        NotificationCompat.Builder builder = createBaseBuilder(context, bundle, false);
        // setLargeIcon is called only for a non-null bitmap, so otherwise the notification has no
        // collapsed large icon.
        Bitmap largeIcon = resolveBitmap(context, largeBitmapImg, useSavedImage);
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        builder.setContentTitle(toDisplayText(msg.notiTitle));
        builder.setContentText(toDisplayText(StringUtil.isEmpty(TMSUtil.getExpandedMessage(context)) ? msg.notiMsg : TMSUtil.getExpandedMessage(context)));
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle(builder);
        Bitmap bigLargeIcon = null;
        Bitmap picture;
        // picture just mirrors largeBitmapImg, null included.
        if (largeBitmapImg == null) {
            picture = null;
        } else {
            picture = largeBitmapImg;
        }
        style.bigPicture(picture);
        style.setBigContentTitle(toDisplayText(msg.notiTitle));
        style.setSummaryText(toDisplayText(msg.notiMsg));
        // With the expanded large icon turned off, bigLargeIcon stays null and bigLargeIcon(null)
        // removes the large icon in the expanded state. With it turned on, the chosen bitmap is
        // applied only when non-null; otherwise nothing is set and the collapsed large icon stays
        // visible when expanded.
        if (!TMSUtil.isShowExpandedLargeIcon(context)
                || (bigLargeIcon = TMSUtil.isUseImageAsExpandedLargeIcon(context) ? resolveBitmap(context, largeBitmapImg, useSavedImage) : getDefaultBitmap(context)) != null) {
            style.bigLargeIcon(bigLargeIcon);
        }
        builder.setStyle(style);
        return builder;
    }

    /**
     * MessagingStyle notification whose sender is named after the title. It holds a text message
     * followed by an image message, and the image is written to the app cache and shared through a
     * FileProvider uri. When no uri can be obtained it falls back to buildStyle.
     */
    public NotificationCompat.Builder buildConversationStyle(
            Context context,
            Bundle bundle,
            Bitmap largeBitmapImg,
            boolean useSavedImage) {
        CLog.i("style : Conversation");
        PushMsg msg = new PushMsg(bundle);
        NotificationCompat.Builder builder = createBaseBuilder(context, bundle, false);
        CharSequence title = toDisplayText(msg.notiTitle);
        CharSequence text = toDisplayText(msg.notiMsg);
        builder.setContentTitle(title);
        builder.setContentText(text);
        Bitmap largeIcon;
        // The large icon is the saved image bitmap with useSavedImage and the default configured
        // icon otherwise; resolveBitmap's push-image option is not consulted here.
        if (useSavedImage) {
            largeIcon = TMSUtil.getSavedImageBitmap(context);
        } else {
            largeIcon = getDefaultBitmap(context);
        }
        boolean colorized = isColorized(msg);
        IconCompat icon;
        // The sender icon is the large icon when there is one. Otherwise the small icon is decoded
        // as a bitmap, or rasterized with drawableToBitmap when decodeResource returns null as it
        // does for vector drawables, and then tinted with the accent color if one is set.
        if (largeIcon != null) {
            icon = IconCompat.createWithBitmap(largeIcon);
        } else {
            int smallIconId = getSmallIconResource(context);
            Bitmap smallIcon = BitmapFactory.decodeResource(context.getResources(), smallIconId);
            if (smallIcon == null) {
                smallIcon = drawableToBitmap(context, smallIconId);
            }
            icon = IconCompat.createWithBitmap(smallIcon);
            int color = getBackgroundColor(context, colorized);
            if (color != 0) {
                icon.setTintList(ColorStateList.valueOf(color));
            }
        }
        Person person = new Person.Builder().setIcon(icon).setName(title).build();
        // The image message has empty text and no person; its data uri is attached further down,
        // once the file has been written.
        NotificationCompat.MessagingStyle.Message imageMessage = new NotificationCompat.MessagingStyle.Message("", System.currentTimeMillis(), (Person) null);

        // 이미지를 캐시 파일로 저장한 뒤 FileProvider uri 로 전달
        File imageDir = new File(context.getCacheDir(), "image");
        // Creates the image subdirectory of the cache on first use so that the file below can be
        // created.
        if (!imageDir.exists() || !imageDir.isDirectory()) {
            imageDir.mkdirs();
        }
        // Every conversation notification reuses this one fixed path, so each call overwrites the
        // image written by the previous one.
        File imageFile = new File(context.getCacheDir(), "image/bigPicture.png");
        try {
            imageFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The bitmap is encoded as PNG at quality 100 in memory and then written in one go; write
        // or open failures are only printed, and the uri step still runs.
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        largeBitmapImg.compress(Bitmap.CompressFormat.PNG, 100, byteStream);
        byte[] bytes = byteStream.toByteArray();
        try (FileOutputStream fileStream = new FileOutputStream(imageFile)) {
            fileStream.write(bytes);
            fileStream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The authority is the application id plus .tms.provider. A FileProvider with exactly this
        // authority, whose paths include the cache image directory, must be declared; otherwise
        // getUriForFile throws and the catch turns that into a null uri.
        String authority = TMSUtil.getApplicationId(context) + ".tms.provider";
        Uri imageUri;
        try {
            imageUri = FileProvider.getUriForFile(context, authority, imageFile);
        } catch (NullPointerException | IllegalArgumentException e) {
            CLog.e("cannot found FileProvider " + authority);
            imageUri = null;
        }
        // The fallback hands useSavedImage to buildStyle's fourth parameter, which buildStyle
        // passes on as the image builders' useSavedImage.
        if (imageUri == null) {
            return buildStyle(context, bundle, largeBitmapImg, useSavedImage);
        }
        imageMessage.setData("image/jpeg", imageUri);
        // The text message is stamped 100 ms after the current time, while the image message
        // carries the time it was created above.
        NotificationCompat.MessagingStyle.Message textMessage = new NotificationCompat.MessagingStyle.Message(text, System.currentTimeMillis() + 100L, (Person) null);
        NotificationCompat.MessagingStyle style = new NotificationCompat.MessagingStyle(person);
        // A newly created style starts with no messages, so after these adds the list holds
        // exactly the text message followed by the image message. The 25-entry trims drop the
        // oldest entry to keep within MessagingStyle's retained-message limit.
        List<NotificationCompat.MessagingStyle.Message> messages = style.getMessages();
        messages.add(textMessage);
        if (messages.size() > 25) {
            messages.remove(0);
        }
        messages.add(imageMessage);
        if (messages.size() > 25) {
            messages.remove(0);
        }
        builder.setStyle(style);
        return builder;
    }

    /**
     * The collapsed view is a full-width image. Rich messages return right after the collapsed
     * content is set. Non-rich messages also get an expanded view: a big-text view when there is
     * no largeBitmapImg and the text is wide enough, or a big-picture view when there is an image.
     */
    public NotificationCompat.Builder buildFullImageStyle(
            Context context,
            Bundle bundle,
            Bitmap largeBitmapImg,
            boolean isRich,
            boolean useSavedImage) {
        Bitmap image = largeBitmapImg;
        CLog.i("style : FullImageStyle");
        PushMsg msg = new PushMsg(bundle);
        NotificationCompat.Builder builder = createBaseBuilder(context, bundle, isRich);
        boolean colorized = isColorized(msg);
        // Only this image, which is the saved bitmap when useSavedImage is set and the push image
        // otherwise, feeds the collapsed full-image view and its colorized background.
        if (useSavedImage) {
            image = TMSUtil.getSavedImageBitmap(context);
        }
        RemoteViews views = createFullImageViews(context);
        if (image != null) {
            if (colorized) {
                int containerColor = new PaletteColors(context, image).getContainerColor();
                views.setInt(R.id.notification_linearlayout_container, "setBackgroundColor", containerColor);
            }
            views.setImageViewBitmap(R.id.notification_imageview_fullImage, image);
        }
        builder.setContentTitle(toDisplayText(msg.notiTitle));
        builder.setContentText(toDisplayText(msg.notiMsg));
        builder.setContent(views);
        builder.setCustomHeadsUpContentView(views);
        if (isRich) {
            return builder;
        }
        boolean expandable = true;
        // The legacy flag is the negation of useSavedImage. With useSavedImage false,
        // resolveBitmap returns the saved image bitmap; with it true, the configured icon or the
        // push image is used.
        Bitmap largeIcon = useSavedImage ? resolveBitmap(context, largeBitmapImg, false) : resolveBitmap(context, largeBitmapImg, true);
        int smallIconId = getSmallIconResource(context);
        int color;
        int colorTitle;
        int colorText;
        int colorContainer;
        // The expanded colors use a palette over the push image, whereas the collapsed background
        // above used a palette over image, which may be the saved bitmap.
        if (colorized) {
            PaletteColors palette = new PaletteColors(context, largeBitmapImg);
            color = palette.getTitleColor();
            colorText = palette.getTextColor();
            colorContainer = palette.getContainerColor();
            colorTitle = color;
        } else {
            color = getBackgroundColor(context, colorized);
            colorTitle = -1;
            colorText = -1;
            colorContainer = -1;
        }
        // With no push image there is nothing to show as a big picture. The same long-text rule as
        // buildCustomTextStyle then decides between a big-text expanded view and setting the plain
        // push message on the collapsed views.
        if (largeBitmapImg == null) {
            if (isTextTooWide(context, toDisplayText(msg.notiMsg), largeIcon)) {
                if (!TMSUtil.isExpandEnabled(context)) {
                    expandable = false;
                }
            } else {
                views.setViewVisibility(R.id.notification_imageview_expand, View.GONE);
                expandable = false;
            }
            if (expandable) {
                RemoteViews expandedViews = createBigTextExpandedViews(context);
                populateViewsWithFlag(context, expandedViews, msg, smallIconId, largeIcon, colorized, color, colorTitle, colorText, colorContainer, true);
                builder.setCustomBigContentView(expandedViews);
                expandedViews.setViewVisibility(R.id.notification_imageview_expand, View.VISIBLE);
            } else {
                views.setTextViewText(R.id.notification_textview_description, toDisplayText(msg.notiMsg));
            }
            return builder;
        }
        // With a push image, the expanded view is the ratio-sized big-picture layout, filled
        // exactly as in buildCustomImageStyle.
        RemoteViews expandedViews = createBigPictureViews(context, largeBitmapImg);
        populateViewsWithFlag(context, expandedViews, msg, smallIconId,
                TMSUtil.isShowExpandedLargeIcon(context)
                        ? TMSUtil.isUseImageAsExpandedLargeIcon(context) ? resolveBitmap(context, largeBitmapImg, useSavedImage) : getDefaultBitmap(context)
                        : largeIcon,
                colorized, color, colorTitle, colorText, colorContainer, true);
        applyImagePadding(context, expandedViews);
        applyImageScaleType(context, expandedViews, largeBitmapImg);
        builder.setCustomBigContentView(expandedViews);
        return builder;
    }

    /**
     * 공통 알림 설정(채널, 소리, 진동, 아이콘, 색상, 그룹, 클릭/삭제 intent)이 적용된 builder 생성
     * @param context
     * @param bundle
     * @param isRich
     * @return
     */
    public NotificationCompat.Builder createBaseBuilder(Context context, Bundle bundle, boolean isRich) {
        // Settings are reread on every call. On API 26 and later, building the builder may also
        // create, rename or recreate the channel as a side effect before the builder is bound to
        // its id.
        PushMsg msg = new PushMsg(bundle);
        String channelId = getChannelId(context);
        NotificationCompat.Builder builder;
        // Channels exist from API 26. Rich messages use the fixed rich channel; others use the id
        // from getChannelId, read again after creation since it may have changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isRich) {
                createRichChannel(context);
                channelId = "NotificationRich.ID";
            } else {
                createNotificationChannel(context, channelId);
                channelId = getChannelId(context);
            }
            builder = new NotificationCompat.Builder(context, channelId);
            builder.setNumber(1);
        } else {
            // Below API 26 there are no channels, so the builder gets a null channel id and the
            // sound, vibration, lights and priority set below take effect directly.
            builder = new NotificationCompat.Builder(context, (String) null);
        }
        builder.setAutoCancel(true);
        // Sound is set only for non-rich messages while the ringer is in normal mode. A ring_flag
        // of Y or an empty value means sound on; any other non-empty value turns it off. From API
        // 26 the channel's own sound setting applies instead of this one.
        if (!isRich && ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            if (!"Y".equals(DataKeyUtil.getDBKey(context, "ring_flag"))
                    && !StringUtil.isEmpty(DataKeyUtil.getDBKey(context, "ring_flag"))) {
                CLog.d("ring flag N");
            } else {
                builder.setSound(getSoundUri(context));
            }
        }
        int smallIconId = getSmallIconResource(context);
        builder.setSmallIcon(smallIconId);
        // An accent color of 0 means none is configured or it failed the contrast check, so
        // setColor is skipped and the system default is used.
        int color = getBackgroundColor(context, isColorized(msg));
        if (color != 0) {
            builder.setColor(color);
        }
        // The value 2 equals NotificationCompat.PRIORITY_MAX; it takes effect on devices without
        // channels.
        builder.setPriority(2);
        // Non-rich messages blink the light 1000 ms on and 2000 ms off; rich messages leave the
        // lights unset.
        if (!isRich) {
            builder.setLights(1, 1000, 2000);
            // setLights sets FLAG_SHOW_LIGHTS, since both on and off times are non-zero.
        }
        boolean skipGroupByDefault = false;
        // Rich messages get an empty vibration pattern. Other messages use the default vibration
        // when vibe_flag is Y or empty, the same rule the ring flag follows above.
        if (isRich) {
            builder.setVibrate(new long[0]);
        } else if ("Y".equals(DataKeyUtil.getDBKey(context, "vibe_flag"))
                || StringUtil.isEmpty(DataKeyUtil.getDBKey(context, "vibe_flag"))) {
            builder.setDefaults(Notification.DEFAULT_VIBRATE);
        }
        // skipGroup is false only when needsKernelWorkaround holds and the message is rich or its
        // style is Y or F. On every other device it is true.
        boolean skipGroup;
        if (needsKernelWorkaround(context)) {
            if (!isRich) {
                skipGroup = !"Y".equals(msg.getStyle());
                if ("F".equals(msg.getStyle())) {
                    skipGroup = false;
                }
            } else {
                skipGroup = false;
            }
        } else {
            skipGroup = true;
        }
        // When grouping is not disabled, skipGroupByDefault is false, so every notification gets a
        // group named after its own notification id. When grouping is disabled, a group is set
        // only when skipGroup is false. Example: with grouping disabled on a device where
        // needsKernelWorkaround is false, skipGroup is true and no group is set.
        if (TMSUtil.isNotificationGroupDisabled(context) ? !skipGroup : !skipGroupByDefault) {
            builder.setGroup(String.valueOf(msg.getNotificationId()));
        }
        PendingIntent contentIntent;
        // A click opens the configured activity when one is set and its PendingIntent can be
        // built. Otherwise it broadcasts to PushReceiver with type 2.
        if (TextUtils.isEmpty(TMSUtil.getNotificationClickActivity(context))
                || (contentIntent = createActivityPendingIntent(context, bundle, msg.getNotificationId())) == null) {
            contentIntent = createBadgePendingIntent(context, bundle, 2, msg.getNotificationId());
        }
        builder.setContentIntent(contentIntent);
        // Dismissal broadcasts type 1. Because the request code is the notification id plus the
        // type, the click and delete broadcasts of one notification do not replace each other.
        builder.setDeleteIntent(createBadgePendingIntent(context, bundle, 1, msg.getNotificationId()));
        return builder;
    }

    /**
     * Collapsed view with title and text beside a thumbnail of the image. Non-rich messages also
     * get an expanded view chosen as in buildFullImageStyle. Colors are set directly here because
     * the collapsed views are not filled through populateViews.
     */
    public NotificationCompat.Builder buildYoutubeStyle(
            Context context,
            Bundle bundle,
            Bitmap largeBitmapImg,
            boolean isRich,
            boolean useSavedImage) {
        Bitmap image = largeBitmapImg;
        CLog.i("style : Youtube");
        PushMsg msg = new PushMsg(bundle);
        NotificationCompat.Builder builder = createBaseBuilder(context, bundle, isRich);
        if (useSavedImage) {
            image = TMSUtil.getSavedImageBitmap(context);
        }
        RemoteViews views = createYoutubeViews(context);
        applyLeftContainerPadding(context, views);
        int smallIconId = getSmallIconResource(context);
        boolean colorized = isColorized(msg);
        int color;
        int colorContainer;
        int colorTitle;
        int colorText;
        if (colorized) {
            // The collapsed palette is computed from image, which may be the saved bitmap; the
            // expanded palette further down is recomputed from largeBitmapImg.
            PaletteColors palette = new PaletteColors(context, image);
            color = palette.getTitleColor();
            colorText = palette.getTextColor();
            colorContainer = palette.getContainerColor();
            colorTitle = color;
        } else {
            color = getBackgroundColor(context, colorized);
            colorContainer = -1;
            colorTitle = -1;
            colorText = -1;
        }
        // A non-zero accent or palette title color tints the app name, small icon and expand
        // arrow. Palette colors for container and texts follow only when colorized.
        if (color != 0) {
            views.setTextColor(R.id.notification_textview_appName, color);
            views.setInt(R.id.notification_imageview_smallIcon, "setColorFilter", color);
            views.setInt(R.id.notification_imageview_expand, "setColorFilter", color);
        }
        if (colorized) {
            views.setInt(R.id.notification_linearlayout_container, "setBackgroundColor", colorContainer);
            views.setTextColor(R.id.notification_textview_title, colorTitle);
            views.setTextColor(R.id.notification_textview_description, colorText);
            views.setTextColor(R.id.notification_textview_time, colorText);
            views.setTextColor(R.id.notification_textview_dot, colorText);
        }
        views.setTextViewText(R.id.notification_textview_title, toDisplayText(msg.notiTitle));
        views.setTextViewText(R.id.notification_textview_description, toDisplayText(msg.notiMsg));
        if (image != null) {
            // 정사각형 이미지는 square 썸네일에 표시
            if ((float) image.getWidth() / image.getHeight() == 1.0F) {
                views.setImageViewBitmap(R.id.notification_imageview_thumbnail_square, image);
                views.setViewVisibility(R.id.notification_imageview_thumbnail, View.GONE);
                views.setViewVisibility(R.id.notification_imageview_thumbnail_square, View.VISIBLE);
            } else {
                views.setImageViewBitmap(R.id.notification_imageview_thumbnail, image);
                views.setViewVisibility(R.id.notification_imageview_thumbnail, View.VISIBLE);
                views.setViewVisibility(R.id.notification_imageview_thumbnail_square, View.GONE);
            }
        }
        views.setTextViewText(R.id.notification_textview_time, DateUtil.getNotificationWhenTime());
        views.setTextViewText(R.id.notification_textview_appName, TMSUtil.getAppName(context));
        views.setImageViewResource(R.id.notification_imageview_smallIcon, smallIconId);
        builder.setContent(views);
        builder.setCustomHeadsUpContentView(views);
        builder.setContentTitle(toDisplayText(msg.notiTitle));
        builder.setContentText(toDisplayText(msg.notiMsg));
        // Rich messages keep only the collapsed content and never get an expanded view.
        if (isRich) {
            return builder;
        }
        boolean expandable = true;
        Bitmap largeIcon;
        if (useSavedImage) {
            // Same inversion as in buildFullImageStyle: with useSavedImage false the expanded
            // large icon is the saved image bitmap.
            largeIcon = resolveBitmap(context, largeBitmapImg, false);
        } else {
            largeIcon = resolveBitmap(context, largeBitmapImg, true);
        }
        int expandColor;
        // When colorized, the expanded palette colors overwrite the collapsed ones. When not
        // colorized, colorTitle, colorText and colorContainer keep the -1 placeholders, which
        // populateViewsWithFlag ignores.
        if (colorized) {
            PaletteColors palette = new PaletteColors(context, largeBitmapImg);
            colorTitle = palette.getTitleColor();
            colorText = palette.getTextColor();
            colorContainer = palette.getContainerColor();
            expandColor = colorTitle;
        } else {
            expandColor = getBackgroundColor(context, colorized);
        }
        if (largeBitmapImg == null) {
            if (isTextTooWide(context, toDisplayText(msg.notiMsg), largeIcon)) {
                if (!TMSUtil.isExpandEnabled(context)) {
                    expandable = false;
                }
            } else {
                views.setViewVisibility(R.id.notification_imageview_expand, View.GONE);
                expandable = false;
            }
            if (expandable) {
                RemoteViews expandedViews = createBigTextExpandedViews(context);
                populateViewsWithFlag(context, expandedViews, msg, smallIconId, largeIcon, colorized, expandColor, colorTitle, colorText, colorContainer, true);
                builder.setCustomBigContentView(expandedViews);
                views.setViewVisibility(R.id.notification_imageview_expand, View.VISIBLE);
                expandedViews.setViewVisibility(R.id.notification_imageview_expand, View.VISIBLE);
            } else {
                views.setTextViewText(R.id.notification_textview_description, toDisplayText(msg.notiMsg));
            }
            return builder;
        }
        RemoteViews expandedViews = createBigPictureViews(context, largeBitmapImg);
        populateViewsWithFlag(context, expandedViews, msg, smallIconId,
                TMSUtil.isShowExpandedLargeIcon(context)
                        ? TMSUtil.isUseImageAsExpandedLargeIcon(context) ? resolveBitmap(context, largeBitmapImg, useSavedImage) : getDefaultBitmap(context)
                        : largeIcon,
                colorized, expandColor, colorTitle, colorText, colorContainer, true);
        applyImagePadding(context, expandedViews);
        applyImageScaleType(context, expandedViews, largeBitmapImg);
        builder.setCustomBigContentView(expandedViews);
        return builder;
    }

    /**
     * Platform BigTextStyle notification. Rich messages return with only the large icon, title and
     * text. Otherwise, when expansion is enabled, the collapsed text becomes the configured
     * expanded message if there is one, while the expanded body shows the full push message.
     */
    public NotificationCompat.Builder buildBigTextStyle(
            Context context,
            Bundle bundle,
            boolean isRich,
            boolean useSavedImage) {
        CLog.i("style : BigText");
        PushMsg msg = new PushMsg(bundle);
        NotificationCompat.Builder builder = createBaseBuilder(context, bundle, isRich);
        Bitmap largeIcon;
        // The large icon is the saved image bitmap with useSavedImage and the default configured
        // icon otherwise; it is applied only when non-null.
        if (useSavedImage) {
            largeIcon = TMSUtil.getSavedImageBitmap(context);
        } else {
            largeIcon = getDefaultBitmap(context);
        }
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        builder.setContentTitle(toDisplayText(msg.notiTitle));
        builder.setContentText(toDisplayText(msg.notiMsg));
        if (isRich) {
            return builder;
        }
        if (TMSUtil.isExpandEnabled(context)) {
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle(builder);
            builder.setContentTitle(toDisplayText(msg.notiTitle));
            builder.setContentText(toDisplayText(StringUtil.isEmpty(TMSUtil.getExpandedMessage(context)) ? msg.notiMsg : TMSUtil.getExpandedMessage(context)));
            style.setBigContentTitle(toDisplayText(msg.notiTitle));
            style.bigText(toDisplayText(msg.notiMsg));
            builder.setStyle(style);
        }
        return builder;
    }

    /**
     * PendingIntent that opens the activity named by the click-activity setting, with the push
     * bundle as extras and the configured action. It returns null when the name is empty or the
     * class cannot be loaded, and createBaseBuilder then falls back to the PushReceiver broadcast.
     */
    private PendingIntent createActivityPendingIntent(Context context, Bundle bundle, int requestCode) {
        String action = TMSUtil.getNotificationClickAction(context);
        String activityClassName = TMSUtil.getNotificationClickActivity(context);
        if (TextUtils.isEmpty(activityClassName)) {
            return null;
        }
        Intent intent;
        try {
            // The name must be a fully qualified class name that is loadable in this app.
            Class<?> activityClass = Class.forName(activityClassName);
            intent = new Intent(context, activityClass);
        } catch (ClassNotFoundException e) {
            CLog.i("cannot found (" + activityClassName + ")");
            intent = null;
        }
        if (intent == null) {
            return null;
        }
        intent.putExtras(bundle);
        intent.setAction(action);
        // With the task stack enabled, addNextIntentWithParentStack puts the parent activities
        // declared in the manifest under the target activity, so Back leads to them. Without it,
        // the activity starts in a new task that clears any existing one.
        if (TMSUtil.isUseTaskStack(context)) {
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addNextIntentWithParentStack(intent);
            // Targets of 31 and later must state mutability on every PendingIntent, so
            // FLAG_IMMUTABLE is added there. FLAG_UPDATE_CURRENT makes an existing intent with the
            // same request code take the new extras.
            if (TMSUtil.getTargetSdkVersion(context) >= 31) {
                return stackBuilder.getPendingIntent(requestCode, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            }
            return stackBuilder.getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (TMSUtil.getTargetSdkVersion(context) >= 31) {
            return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Broadcast to PushReceiver carrying the badge action, the push bundle and the type extra;
     * createBaseBuilder uses type 1 for dismissal and type 2 for clicks.
     */
    private PendingIntent createBadgePendingIntent(Context context, Bundle bundle, int type, int notificationId) {
        Intent intent = new Intent(context, PushReceiver.class);
        intent.setAction("pushreceiver.badge.action");
        intent.putExtras(bundle);
        intent.putExtra("pushreceiver.badge.type", type);
        return PendingIntent.getBroadcast(context, notificationId + type, intent,
                TMSUtil.getTargetSdkVersion(context) >= 31 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Creates or reconciles the regular channel. A new channel takes its name, description,
     * importance, badge, vibration and sound from the current settings. On an existing channel the
     * app can update only name and description, so when badge, vibration or sound no longer match,
     * the channel is deleted and recreated under the next numeric id. This recreation is skipped
     * when user modification is allowed or a manual channel id is set.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel(Context context, String channelId){
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel2 = nm.getNotificationChannel(channelId);

        boolean hasBadge = TMSUtil.isShowBadge(context);
        // Unlike createBaseBuilder, here an empty ring_flag or vibe_flag counts as off; only an
        // explicit Y turns ringing or vibration on.
        boolean hasRing = "Y".equals(DataKeyUtil.getDBKey(context, "ring_flag"));
        boolean hasVibe = "Y".equals(DataKeyUtil.getDBKey(context, "vibe_flag"));
        String channelDisplayName = TMSUtil.getNotificationChannelName(context);
        String channelDescription = TMSUtil.getNotificationChannelDescription(context);

        if(channel2 == null){
            NotificationChannel notificationChannel = new NotificationChannel(
                    channelId,
                    channelDisplayName,
                    TMSUtil.getNotificationImportance(context));
            notificationChannel.setDescription(channelDescription);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(1);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationChannel.setShowBadge(hasBadge);
            notificationChannel.enableVibration(hasVibe);
            if(hasVibe){
                // The pattern waits 1000 ms and then vibrates for 1000 ms.
                notificationChannel.setVibrationPattern(new long[]{1000L, 1000L});
            }
            if (hasRing) {
                Uri ringtoneUri;
                try {
                    // A positive resource id becomes an android.resource uri. A non-positive id
                    // throws on purpose to reach the catch, which uses the system default
                    // notification sound, as does any other failure in this lookup.
                    int resid = TMSUtil.getNotificationSoundResId(context);
                    if (resid > 0) {
                        ringtoneUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + resid);
                        CLog.d("notiSound " + resid + " uri " + ringtoneUri.toString());
                    } else {
                        throw new Exception("default ringtone is set");
                    }
                } catch (Exception e) {
                    ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    CLog.i(e.getMessage());
                }
                notificationChannel.setSound(ringtoneUri, new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
            } else {
                // Ringing off means the channel has no sound; isSoundMatched expects exactly this
                // null sound later.
                notificationChannel.setSound(null, null);
            }

            nm.createNotificationChannel(notificationChannel);
            CLog.d("notification channel created : "+channelId);

        } else {
            CLog.d("notification channel is exist");
            // Calling createNotificationChannel with an existing id updates only its name and
            // description; other settings of an existing channel stay as they are.
            if (!isChannelInfoSame(channel2, channelDisplayName, channelDescription)) {
                channel2.setName(channelDisplayName);
                channel2.setDescription(channelDescription);
                nm.createNotificationChannel(channel2);
            }
            if(TMSUtil.isCanModifyNotificationChannelByUser(context)){
                CLog.d("isCanModifyNotificationChannelByUser: YES");
                // USER 가 채널 SETTING 을 CHANGE 해줄 수 있게 설정되어있으면 채널 재생성 PASS
            } else {
                if(!TextUtils.isEmpty(TMSUtil.getManualNotificationChannelId(context))){
                    CLog.d("NotificationChannelId: [MANUAL]");
                    // MANUAL 상태이면 채널 재생성 PASS
                } else {
                    // The saved channel is compared with the current settings only in automatic id
                    // mode, where this code owns the id sequence.
                    boolean sameAsMSetting = isChannelSettingMatched(
                            context,
                            channel2,
                            hasBadge,
                            hasVibe,
                            hasRing
                    );
                    // 수신 알림 설정과 기존 채널 설정이 다르면 기존 채널 삭제 후 새 ID로 재생성
                    if(sameAsMSetting){
                        CLog.d("isNotificationChannelSettingMatched: YES");
                    } else {
                        CLog.d("notification channel setting is not matched");
                        // Example: channel "3" whose vibration no longer matches is deleted, "4"
                        // is stored under noti_channel_id, and the recursive call creates "4"
                        // through the creation branch if no channel with that id exists.
                        // createBaseBuilder then reads the id again through getChannelId and gets
                        // "4".
                        deleteNotificationChannel2(context, channelId);
                        channelId = incrementChannelId(channelId);
                        DataKeyUtil.setDBKey(context, "noti_channel_id",channelId);
                        createNotificationChannel(context, channelId);
                    }
                }
            }
        }
    }

    /**
     * displayName and desc are the receivers of equals, so they must be non-null; a null name or
     * description on the channel just compares unequal.
     */
    private boolean isChannelInfoSame(NotificationChannel channel, String displayName, String desc) {
        return (displayName.equals(channel.getName()) && desc.equals(channel.getDescription()));
    }

    /**
     * Only badge, vibration and sound are compared; importance, lights and lockscreen visibility
     * are not checked.
     */
    private boolean isChannelSettingMatched(Context context, NotificationChannel channel, boolean hasBadge, boolean hasVibe, boolean hasRing) {
        return hasBadge == channel.canShowBadge()
                && hasVibe == channel.shouldVibrate()
                && isSoundMatched(context, hasRing, channel.getSound());
    }

    /**
     * A channel without sound matches only when ringing is off. A channel with sound matches only
     * when ringing is on and its uri string equals the one getSoundUri builds now, so changing the
     * configured sound resource also counts as a mismatch.
     */
    private boolean isSoundMatched(Context context, boolean hasRing, Uri existSoundUri) {
        if (existSoundUri == null) {
            return !hasRing;
        }

        if (!hasRing) {
            return false;
        }

        Uri hubSetSoundUri = getSoundUri(context);
        if (existSoundUri.toString().equals(hubSetSoundUri.toString())) {
            return true;
        }

        return false;
    }

    private void deleteNotificationChannel2(Context context, String channelId){
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.deleteNotificationChannel(channelId);
        CLog.i("notificationChannel [" + channelId + "] is deleted");
    }

    /**
     * Parses the id and adds one. A non-numeric id parses as 0, so it becomes "1", and
     * "2147483647" wraps around to "-2147483648".
     */
    private String incrementChannelId(String channelId) {
        int currentChannel = 0;
        try {
            currentChannel = Integer.parseInt(channelId);
        } catch (Exception e){
            CLog.d("currentChannel parsing "+e.getMessage());
        }
        currentChannel = currentChannel + 1;
        return currentChannel + "";
    }

    private Uri getSoundUri(Context context){
        int resid = TMSUtil.getNotificationSoundResId(context);
        CLog.d("notiSound : "+resid);
        if(resid > 0){
            return Uri.parse("android.resource://"+context.getPackageName()+"/"+resid);
        } else {
            return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
    }

    /**
     * 알림 영역 폭(dp)
     * @param context
     * @return
     */
    private float getNotificationWidth(Context context) {
        // Takes the screen height in landscape and the width in portrait, then converts to dp.
        // Example: 1080 px at density 3.0 gives 360 dp.
        float width = pixelsToDp(context,
                context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                        ? getScreenHeightPx(context) : getScreenWidthPx(context));
        CLog.d("deviceWidth : " + width);
        // A non-positive width falls back to 360 dp. Devices matching isSamsungFold are fixed at
        // 320 before the large-screen check, and large screens are fixed at 570 or 408 depending
        // on isSamsungDevice.
        if (width <= 0.0F) {
            return 360.0F;
        }
        if (isSamsungFold(context)) {
            return 320.0F;
        }
        if (isLargeScreen(context)) {
            CLog.i("isRunningOnTablet : true");
            if (isSamsungDevice(context)) {
                width = 570.0F;
            } else {
                width = 408.0F;
            }
        }
        return width;
    }

    /**
     * The night layout is chosen only on API 28 with night mode on. A target SDK of 31 or more
     * overrides that choice with the v31 layout.
     */
    private RemoteViews createCollapsedViews(Context context){
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_collapsed);
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.P){
            if(isNightMode(context)){
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_collapsed_night);
            }
        }
        if (TMSUtil.getTargetSdkVersion(context) >= 31) {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_collapsed_v31);
        }
        return remoteViews;
    }

    /**
     * Same selection rule as createCollapsedViews, applied to the big-text expanded layouts.
     */
    private RemoteViews createBigTextExpandedViews(Context context){
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_bigtext_expanded);
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.P){
            if(isNightMode(context)){
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_bigtext_expanded_night);
            }
        }
        if (TMSUtil.getTargetSdkVersion(context) >= 31) {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_bigtext_expanded_v31);
        }
        return remoteViews;
    }

    /**
     * Same selection rule, applied to the default big-picture layout that createBigPictureViews
     * starts from.
     */
    private RemoteViews createBigPictureExpandedViews(Context context) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_bigpicture_expanded);
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.P){
            if(isNightMode(context)){
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_bigpicture_expanded_night);
            }
        }
        if (TMSUtil.getTargetSdkVersion(context) >= 31) {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_bigpicture_expanded_v31);
        }
        return remoteViews;
    }

    /**
     * Same selection rule, applied to the full-image layouts.
     */
    private RemoteViews createFullImageViews(Context context) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_full_image);
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.P){
            if(isNightMode(context)){
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_full_image_night);
            }
        }
        if (TMSUtil.getTargetSdkVersion(context) >= 31) {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_full_image_v31);
        }
        return remoteViews;
    }

    /**
     * Same selection rule, applied to the thumbnail layouts.
     */
    private RemoteViews createYoutubeViews(Context context){
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_youtube);
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.P){
            if(isNightMode(context)){
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_youtube_night);
            }
        }
        if (TMSUtil.getTargetSdkVersion(context) >= 31) {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_youtube_v31);
        }
        return remoteViews;
    }

    /**
     * The rich channel has the fixed id NotificationRich.ID, high importance, and no lights,
     * vibration or sound. Once it exists, later calls only push name and description changes, and
     * its badge setting is not compared again.
     */
    private void createRichChannel(Context context){
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String richHannelId = "NotificationRich.ID";
        NotificationChannel richChannel = nm.getNotificationChannel(richHannelId);
        String richChannelDisplayName = TMSUtil.getRichNotificationChannelName(context);
        String richChannelDescription = TMSUtil.getRichNotificationChannelDescription(context);
        boolean needSetting = false;

        if(richChannel == null){
            boolean hasBadge = TMSUtil.isShowBadge(context);
            richChannel = new NotificationChannel(richHannelId, richChannelDisplayName, NotificationManager.IMPORTANCE_HIGH);
            richChannel.setDescription(richChannelDescription);
            richChannel.setShowBadge(hasBadge);
            richChannel.enableLights(false);
            richChannel.enableVibration(false);
            richChannel.setSound(null,null);
            richChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            needSetting = true;
        } else if(!isChannelInfoSame(richChannel, richChannelDisplayName, richChannelDescription)){
            richChannel.setName(richChannelDisplayName);
            richChannel.setDescription(richChannelDescription);
            needSetting = true;
        }

        if(needSetting){
            nm.createNotificationChannel(richChannel);
        }
    }

    /**
     * Example: 1080 px at density 3.0 gives 360 dp.
     */
    public float pixelsToDp(Context context, float pixels) {
        float density = context.getResources().getDisplayMetrics().density;
        return pixels / density;
    }

    /**
     * Returns white when the color's contrast ratio with white is above 1.6, otherwise black.
     * Example: pure black has ratio 21 with white and gets white; pure white has ratio 1 and gets
     * black.
     */
    public int getContrastColor(int color) {
        if (ColorUtils.calculateContrast(color, Color.WHITE) > 1.6f) {
            return Color.WHITE;
        }
        return Color.BLACK;
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel. Example: 23 dp at density 2.75 is
     * 63.25, plus 0.5 is 63.75, which truncates to 63.
     */
    public int dpToPixels(Context context, int dp) {
        DisplayMetrics fullMetrics = context.getResources().getDisplayMetrics();
        return (int) (dp * fullMetrics.density + 0.5f);
    }

    /**
     * 알림 색상 처리를 위해 contrast ratio 검사
     * @param context
     * @param isColorized
     * @return 알림 색상 (설정이 없거나 contrast 가 부족하면 0)
     */
    public int getBackgroundColor(Context context, boolean isColorized) {
        // An empty setting gives 0, which callers treat as no accent color.
        String backgroundColor = TMSUtil.getNotificationColor(context);
        int result = 0;
        if(TextUtils.isEmpty(backgroundColor)){
            result = 0;
        } else {
            // Color.parseColor throws IllegalArgumentException for an unparsable setting, and the
            // exception reaches the caller.
            result = Color.parseColor(backgroundColor);
        }
        // Colorized messages get the configured color without a contrast check; their visible
        // colors come from the palette.
        if(isColorized){
            return result;
        } else {
            if(result == 0){ // default color
                return result;
            } else {
                boolean isContrastValid = false;
                // rWhite holds the contrast with black and rBlack the contrast with white. From
                // API 28 both must exceed 1.6, which rejects both very dark and very light colors;
                // before that only contrast with white is required. Example: pure white has
                // contrast 1 with white, so it is replaced by 0 on every API level.
                double rWhite = ColorUtils.calculateContrast(result, Color.BLACK);
                double rBlack = ColorUtils.calculateContrast(result, Color.WHITE);

                if(Build.VERSION.SDK_INT >= 28){
                    isContrastValid = rWhite > 1.6f && rBlack > 1.6f;
                } else {
                    isContrastValid = rBlack > 1.6f;
                }
                if(!isContrastValid){
                    result = 0;
                    CLog.w("Default color is set forced because color must have contrast with background color");
                }
                return result;
            }
        }
    }

    /**
     * 알림 largeIcon 결정
     * @param context
     * @param largeBitmapImg
     * @param isLegacyStyle
     * @return
     */
    public Bitmap resolveBitmap(
            Context context,
            Bitmap largeBitmapImg,
            boolean isLegacyStyle) {
        // First the configured large icon bitmap, then the decoded configured resource; a decode
        // exception leaves the result null.
        Bitmap largeIcon = null;
        Resources resources = context.getResources();
        largeIcon = TMSUtil.getLargeIconBitmap(context);

        if(largeIcon == null){
            int defaultIconId = TMSUtil.getLargeIconResId(context);
            if(defaultIconId > 0){
                try {
                    largeIcon = BitmapFactory.decodeResource(resources, defaultIconId);
                } catch (Exception e){
                    // DO NOTHING
                }
            }
        }

        // The legacy flag replaces the result with the saved image bitmap even when that is null.
        // Otherwise the push image replaces it only when isUseImageAsLargeIcon is on and an image
        // was given.
        if(isLegacyStyle){
            largeIcon = TMSUtil.getSavedImageBitmap(context);
        } else {
            if(TMSUtil.isUseImageAsLargeIcon(context)){
                if(largeBitmapImg != null){
                    largeIcon = largeBitmapImg;
                }
            }
        }
        return largeIcon;
    }

    /**
     * 확장 이미지 rendering
     * @param context
     * @param bitmap
     * @return
     */
    public RemoteViews createBigPictureViews(Context context, Bitmap bitmap) {
        // Picks one of several fixed-height big-picture layouts so that the expanded notification
        // fits the image's aspect ratio. Ratio type FIXED and targets of 31 or later keep the
        // default layout from createBigPictureExpandedViews.
        RemoteViews ret = createBigPictureExpandedViews(context);
        IMAGE_RATIO_TYPE ratioType = TMSUtil.getImageRatioType(context);
        switch (ratioType){
            case FIXED:
                return ret;
            default:
                if (TMSUtil.getTargetSdkVersion(context) >= 31) {
                    return ret;
                }
                // A zero width or height keeps the default layout, which also keeps the ratio
                // division below from dividing by zero.
                if(bitmap.getWidth() == 0) return ret;
                if(bitmap.getHeight() == 0) return ret;
                isSamsungDevice(context);
                float imageWidth = bitmap.getWidth();
                float imageHeight = bitmap.getHeight();
                if(imageWidth <= 0) return ret;
                if(imageHeight <= 0) return ret;
                float imageRatio = imageWidth / imageHeight;
                if(imageRatio <= 0) return ret;
                float bigPictureWidth = getNotificationWidth(context);
                // The image height in dp when scaled to the notification width; the 96 added next
                // is the rest of the layout.
                float bigPictureHeight = bigPictureWidth / imageRatio;
                CLog.d("width : " + bigPictureWidth +
                        "/ height : " + bigPictureHeight +
                        ", image width : " + imageWidth +
                        " / height : " + imageHeight +
                        " ratio : " + imageRatio);
                // 96 : bigpicture expanded layout height without image height
                float layoutWithoutImageHeight = 96f;
                // The first band whose lower bound is reached selects the layout. Example: a width
                // of 360 with a 1000x500 image gives 180 + 96 = 276, which selects h276; a 600x600
                // image gives 360 + 96 = 456, which selects h456.
                float expandHeight = bigPictureHeight + layoutWithoutImageHeight;
                if( expandHeight >= 666){
                    ret = new RemoteViews(context.getPackageName(), R.layout.notification_bigpicture_expanded_h666);
                } else if (expandHeight >= 523 && expandHeight < 666){
                    ret = new RemoteViews(context.getPackageName(), R.layout.notification_bigpicture_expanded_h523);
                } else if (expandHeight >= 504 && expandHeight < 523){
                    ret = new RemoteViews(context.getPackageName(), R.layout.notification_bigpicture_expanded_h504);
                } else if (expandHeight >= 476 && expandHeight < 504){
                    ret = new RemoteViews(context.getPackageName(), R.layout.notification_bigpicture_expanded_h476);
                } else if (expandHeight >= 456 && expandHeight < 476){
                    ret = new RemoteViews(context.getPackageName(), R.layout.notification_bigpicture_expanded_h456);
                } else if (expandHeight >= 416 && expandHeight < 456){
                    ret = new RemoteViews(context.getPackageName(), R.layout.notification_bigpicture_expanded_h416);
                } else if (expandHeight >= 402 && expandHeight < 416){
                    ret = new RemoteViews(context.getPackageName(), R.layout.notification_bigpicture_expanded_h402);
                } else if (expandHeight >= 381 && expandHeight < 402){
                    ret = new RemoteViews(context.getPackageName(), R.layout.notification_bigpicture_expanded_h381);
                } else if (expandHeight >= 368 && expandHeight < 381){
                    ret = new RemoteViews(context.getPackageName(), R.layout.notification_bigpicture_expanded_h368);
                } else if (expandHeight >= 366 && expandHeight < 368){
                    ret = new RemoteViews(context.getPackageName(), R.layout.notification_bigpicture_expanded_h366);
                } else if (expandHeight >= 336 && expandHeight < 366){
                    ret = new RemoteViews(context.getPackageName(), R.layout.notification_bigpicture_expanded_h336);
                } else if (expandHeight >= 325 && expandHeight < 336){
                    ret = new RemoteViews(context.getPackageName(), R.layout.notification_bigpicture_expanded_h325);
                } else if (expandHeight >= 300 && expandHeight < 325){
                    ret = new RemoteViews(context.getPackageName(), R.layout.notification_bigpicture_expanded_h300);
                } else if (expandHeight >= 298 && expandHeight < 300){
                    ret = new RemoteViews(context.getPackageName(), R.layout.notification_bigpicture_expanded_h298);
                } else if (expandHeight >= 276 && expandHeight < 298){
                    ret = new RemoteViews(context.getPackageName(), R.layout.notification_bigpicture_expanded_h276);
                } else if (expandHeight < 276){
                    ret = new RemoteViews(context.getPackageName(), R.layout.notification_bigpicture_expanded_h276);
                }
                // These height-specific layouts are created without the API 28 night variant, so
                // applyNightColors forces the night colors on them under the same condition.
                applyNightColors(context, ret);
                return ret;
        }
    }

    public CharSequence toDisplayText(String text) {
        // Null or empty text is returned unchanged. Text that StringUtil.isHtml recognizes is
        // parsed into a styled Spanned; any other text is returned as the plain string.
        if(TextUtils.isEmpty(text)){
            return text;
        }
        if(StringUtil.isHtml(text)){
            // The two-argument fromHtml in legacy mode is used from API 25; earlier levels use the
            // one-argument form.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
            } else {
                return Html.fromHtml(text);
            }
        }
        return text;
    }

    /**
     * custom style 적용 대상이면 CustomImage style, 아니면 BigPictureStyle
     * @param context
     * @param bundle
     * @param largeBitmapImg
     * @param isRich
     * @return
     */
    public NotificationCompat.Builder buildStyle(
            Context context,
            Bundle bundle,
            Bitmap largeBitmapImg,
            boolean isRich) {
        // The fourth parameter isRich is forwarded as the image builders' useSavedImage, not as a
        // rich flag.
        boolean isLegacy =
                shouldUseCustomStyle(context);
        if (isLegacy) {
            return buildCustomImageStyle(context, bundle, largeBitmapImg, isRich);
        } else {
            return buildBigPictureStyle(context, bundle, largeBitmapImg, isRich);
        }
    }

    /**
     * custom style 적용 대상이면 CustomText style, 아니면 BigTextStyle
     * @param context
     * @param bundle
     * @param isRich
     * @param isColorized
     * @return
     */
    public NotificationCompat.Builder buildStyleByFlags(
            Context context,
            Bundle bundle,
            final boolean isRich,
            final boolean isColorized) {
        // isColorized is forwarded as both builders' useSavedImage; colorization itself is read
        // again from the message by isColorized inside them.
        boolean isLegacy =
                shouldUseCustomStyle(context);
        if (isLegacy) {
            return buildLegacyStyle(context, bundle, isRich, isColorized);
        } else {
            return buildBigTextStyle(context, bundle, isRich, isColorized);
        }
    }

    /**
     * apply image padding for legacy style
     * @param context
     * @param rv
     */
    public void applyImagePadding(Context context, RemoteViews rv) {
        // Targets of 31 or later keep the layout's own padding. NO_PADDING zeroes the image
        // container padding; HAS_PADDING uses 16 dp on the sides and bottom, or 23 dp sides when
        // isSamsungDevice holds; any other type leaves the layout unchanged.
        if (TMSUtil.getTargetSdkVersion(context) >= 31) {
            return;
        }
        IMAGE_PADDING_TYPE imagePadding = TMSUtil.getImagePaddingType(context);
        switch (imagePadding){
            case NO_PADDING:
                rv.setViewPadding(R.id.notification_relativelayout_expandedImageContainer, 0, 0, 0, 0);// no padding
                break;
            case HAS_PADDING:
                if(isSamsungDevice(context)) {
                    rv.setViewPadding(
                            R.id.notification_relativelayout_expandedImageContainer,
                            dpToPixels(context, 23),
                            0,
                            dpToPixels(context, 23),
                            dpToPixels(context, 16));// samsung padding
                } else {
                    rv.setViewPadding(
                            R.id.notification_relativelayout_expandedImageContainer,
                            dpToPixels(context, 16),
                            0,
                            dpToPixels(context, 16),
                            dpToPixels(context, 16));// basic padding
                }
                break;
            default:
                break;
        }
    }

    /**
     * 확장 이미지 스케일 타입 적용
     * @param context
     * @param rv
     * @param largeBitmapImg
     */
    public void applyImageScaleType(final Context context, final RemoteViews rv, final Bitmap largeBitmapImg) {
        // Each scale type has its own ImageView in the big-picture layout; only the matching view
        // is made visible and given the bitmap, so the scale type comes from that view rather than
        // being set at runtime.
        ImageView.ScaleType type = TMSUtil.getImageScaleType(context);
        int viewId = 0;
        switch (type) {
            case MATRIX:
                viewId = R.id.notification_imageview_bigPicture_matrix;
                break;
            case FIT_XY:
                viewId = R.id.notification_imageview_bigPicture_fitXy;
                break;
            case FIT_START:
                viewId = R.id.notification_imageview_bigPicture_fitStart;
                break;
            case FIT_CENTER:
                viewId = R.id.notification_imageview_bigPicture_fitCenter;
                break;
            case FIT_END:
                viewId = R.id.notification_imageview_bigPicture_fitEnd;
                break;
            case CENTER:
                viewId = R.id.notification_imageview_bigPicture_center;
                break;
            case CENTER_CROP:
                viewId = R.id.notification_imageview_bigPicture_centerCrop;
                break;
            case CENTER_INSIDE:
                viewId = R.id.notification_imageview_bigPicture_centerInside;
                break;
        }

        if (viewId == 0) {
            return;
        } else {
            rv.setViewVisibility(viewId, View.VISIBLE);
            rv.setImageViewBitmap(viewId, largeBitmapImg);
        }
    }

    /**
     * Fills the collapsed state by delegating with forceExtract false, so the description may show
     * the configured expanded message and the arrow points down.
     */
    public void populateViews(
            final Context context,
            final RemoteViews rv,
            final PushMsg m,
            final int smallIconId,
            final Bitmap largeIconId,
            final boolean isColorized,
            final int backgroundColor,
            final int colorTitle,
            final int colorText,
            final int colorContainer) {
        populateViewsWithFlag(
                context,
                rv,
                m,
                smallIconId,
                largeIconId,
                isColorized,
                backgroundColor,
                colorTitle,
                colorText,
                colorContainer,
                false);
    }

    /**
     * Fills the view ids shared by the custom layouts, such as title, description, time, app name,
     * icons and arrow.
     */
    public void populateViewsWithFlag(
            final Context context,
            final RemoteViews rv,
            final PushMsg m,
            final int smallIconId,
            final Bitmap largeIconId,
            final boolean isColorized,
            final int backgroundColor,
            final int colorTitle,
            final int colorText,
            final int colorContainer,
            final boolean forceExtract) {
        applyLinearPadding(context, rv);
        // Palette colors are applied only inside the non-zero accent check, so a colorized message
        // with accent color 0 keeps the layout's default container and text colors.
        if (backgroundColor != 0) {
            rv.setTextColor(R.id.notification_textview_appName, backgroundColor);
            rv.setInt(R.id.notification_imageview_smallIcon, "setColorFilter", backgroundColor);
            rv.setInt(R.id.notification_imageview_expand, "setColorFilter", backgroundColor);

            if (isColorized) {
                rv.setInt(R.id.notification_linearlayout_container, "setBackgroundColor", colorContainer);
                rv.setInt(R.id.notification_relativelayout_expandedImageContainer, "setBackgroundColor", colorContainer);

                rv.setTextColor(R.id.notification_textview_title, colorTitle);
                rv.setTextColor(R.id.notification_textview_description, colorText);
                rv.setTextColor(R.id.notification_textview_time, colorText);
                rv.setTextColor(R.id.notification_textview_dot, colorText); //the dot is text and must be colored
            }
        }

        // In the collapsed state, when expansion is enabled and a non-empty expanded message is
        // configured, it replaces the push text; the expanded state always shows the push text.
        String displayText = m.notiMsg;
        if (!forceExtract) {
            if (TMSUtil.isExpandEnabled(context)) {
                String expandedMsg = TMSUtil.getExpandedMessage(context);
                if (!TextUtils.isEmpty(expandedMsg)) {
                    displayText = expandedMsg;
                } else {
                    displayText = m.notiMsg;
                }
            }
        }

        rv.setTextViewText(R.id.notification_textview_title, toDisplayText(m.notiTitle));
        rv.setTextViewText(R.id.notification_textview_description, toDisplayText(displayText));
        rv.setTextViewText(R.id.notification_textview_time, DateUtil.getNotificationWhenTime());
        rv.setTextViewText(R.id.notification_textview_appName, TMSUtil.getAppName(context));
        rv.setImageViewResource(R.id.notification_imageview_smallIcon, smallIconId);

        // A null large icon hides both the icon and its container, so the text can use that space.
        if (largeIconId != null) {
            rv.setImageViewBitmap(R.id.notification_imageview_largeIcon, largeIconId);
            rv.setViewVisibility(R.id.notification_relativelayout_largeIcon, View.VISIBLE);
            rv.setViewVisibility(R.id.notification_imageview_largeIcon, View.VISIBLE);
        } else {
            rv.setViewVisibility(R.id.notification_relativelayout_largeIcon, View.GONE);
            rv.setViewVisibility(R.id.notification_imageview_largeIcon, View.GONE);
        }
        // In the expanded state the large icon is hidden whenever isShowExpandedLargeIcon is off,
        // even if a bitmap was set above.
        if (forceExtract) {
            if (!TMSUtil.isShowExpandedLargeIcon(context)) {
                rv.setViewVisibility(R.id.notification_relativelayout_largeIcon, View.GONE);
                rv.setViewVisibility(R.id.notification_imageview_largeIcon, View.GONE);
            }
        }

        // The up arrow marks the expanded state and the down arrow the collapsed one.
        int expandIconId = forceExtract ? R.drawable.ic_sdk_navigate_up_fill : R.drawable.ic_sdk_navigate_down_fill;
        rv.setImageViewResource(R.id.notification_imageview_expand, expandIconId);
    }

    /**
     * Custom layouts are used when the setting asks for them, except on devices where isMiuiDevice
     * is true, which always get the platform styles.
     */
    public boolean shouldUseCustomStyle(Context context) {
        boolean shouldUseCustomStyle = TMSUtil.isUseCustomStyle(context);
        if (isMiuiDevice(context)) {
            shouldUseCustomStyle = false;
        }
        return shouldUseCustomStyle;
    }

    /**
     * 문구 폭이 기준(이미지 없으면 935px, 있으면 820px)을 넘는지 판단
     * @param context
     * @param displayText
     * @param largeBitmapImg
     * @return
     */
    public boolean isTextTooWide(Context context, CharSequence displayText, Bitmap largeBitmapImg) {
        // Empty text, or HTML that strips down to nothing, is never treated as too wide.
        if (TextUtils.isEmpty(displayText)) {
            return false;
        }
        String html = stripHtml(displayText.toString());
        if (TextUtils.isEmpty(html)) {
            return false;
        }
        // A throwaway TextView with the compat notification text appearance supplies a paint that
        // matches notification text; a missing style only logs, and the view's default paint is
        // used.
        TextView textView = new TextView(context);
        try {
            textView.setTextAppearance(R.style.TextAppearance_Compat_Notification);
        } catch (Resources.NotFoundException e) {
            CLog.w("res not found. R.style.TextAppearance_Compat_Notification");
        }
        textView.setText(displayText);
        Rect bounds = new Rect();
        TextPaint textPaint = textView.getPaint();
        try {
            // From API 29, getTextBounds accepts a CharSequence, so the styled text is measured;
            // before that the stripped plain string is measured. Any measuring failure counts as
            // too wide.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                textPaint.getTextBounds(displayText, 0, displayText.length(), bounds);
            } else {
                textPaint.getTextBounds(html, 0, html.length(), bounds);
            }
        }catch (Exception e) {
            return true;
        }

        // The width is the whole text on one line in pixels, compared with fixed pixel thresholds
        // regardless of density. Example: 900 px is too wide with a large icon (over 820) but not
        // without one (under 935).
        int textWidthPx = bounds.width();
        CLog.d("textWidth " + textWidthPx);

        int widthThreshold = (largeBitmapImg == null) ? 935 : 820;
        return textWidthPx > widthThreshold;

    }

    /**
     * colorize 가 Y 이면서, 색상처리를 위한 library 가 포함된경우에만 true
     * @param m
     * @return
     */
    public boolean isColorized(PushMsg m) {
        // Only the exact value Y counts, and only when hasPaletteLibrary confirms the Palette
        // class, so colorization is turned off without that library instead of failing.
        boolean isColorized = false;
        String isColorStyle = m.colorize;
        if (!TextUtils.isEmpty(isColorStyle)) {
            if ("Y".equals(isColorStyle)) {
                if (hasPaletteLibrary()) {
                    isColorized = true;
                }
            }
        }
        return isColorized;
    }

    /**
     * small icon 설정: 사용자 설정 --> 앱 아이콘 --> 경고 아이콘
     * @param context
     * @return
     */
    public int getSmallIconResource(Context context) {
        // A positive configured icon id is returned directly; otherwise the application icon is
        // looked up.
        int smallIcon = TMSUtil.getSmallIconResId(context);
        if (smallIcon > 0) {
            CLog.i("small icon(userset) :" + smallIcon);
            return smallIcon;
        } else {
            // The package comes from the component of the app's own launch intent; its application
            // info supplies the icon id. A NameNotFoundException leaves smallIcon at the
            // non-positive configured value.
            String pn = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent().getPackageName();
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = null;
            try {
                applicationInfo = packageManager.getApplicationInfo(pn,PackageManager.GET_META_DATA);
                packageManager.getResourcesForApplication(applicationInfo);
                smallIcon = applicationInfo.icon;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // With no usable icon id, the SDK's warning drawable is used, so the builder still
            // gets a small icon.
            if (smallIcon <= 0) {
                CLog.e("You must set the small icon");
                return R.drawable.ic_sdk_warning;
            } else {
                CLog.i("small icon(auto) :" + smallIcon);
            }
        }
        return smallIcon;
    }

    /**
     * Converts the given drawable resource into a bitmap
     * @param context
     * @param drawableId
     * @return
     */
    public Bitmap drawableToBitmap(Context context, int drawableId) {
        // Draws the drawable at its intrinsic size onto a new ARGB_8888 bitmap, so that vector or
        // other non-bitmap icons can be used where a Bitmap is required.
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * html style tag제거
     * @param html
     * @return
     */
    public String stripHtml(String html) {
        // Parses the markup and keeps only the resulting plain text, dropping tags and styling;
        // isTextTooWide uses it to measure the bare text.
        if (TextUtils.isEmpty(html)) {
            return html;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
        }
        return Html.fromHtml(html).toString();
    }

    /**
     * Passes no image, and forwards isColorize as buildCustomTextStyle's useSavedImage parameter.
     */
    public NotificationCompat.Builder buildLegacyStyle(
            final Context context,
            final Bundle bundle,
            final boolean isRich,
            final boolean isColorize) {
        return buildCustomTextStyle(context, bundle, null, isRich, isColorize);
    }

    /**
     * apply open padding for legacy style
     * @param context
     * @param rv
     */
    public void applyLinearPadding(Context context, RemoteViews rv) {
        // Padding of the main container in left, top, right, bottom order: 18/16/23/16 dp when
        // isSamsungDevice holds and 10/16/16/16 dp otherwise. Targets of 31 or later and devices
        // where isMiuiDevice holds keep the layout's own padding.
        if (TMSUtil.getTargetSdkVersion(context) >= 31) {
            return;
        }
        if (isMiuiDevice(context)) {
            return;
        } else if (isSamsungDevice(context)) {
            rv.setViewPadding(
                    R.id.notification_linearlayout_container,
                    dpToPixels(context, 18),
                    dpToPixels(context, 16),
                    dpToPixels(context, 23),
                    dpToPixels(context, 16)); // samsung padding
        } else {
            rv.setViewPadding(
                    R.id.notification_linearlayout_container,
                    dpToPixels(context, 10),
                    dpToPixels(context, 16),
                    dpToPixels(context, 16),
                    dpToPixels(context, 16));// basic padding
        }
    }

    /**
     * True only when the androidx Palette class can be loaded; any loading failure gives false and
     * logs a hint.
     */
    public boolean hasPaletteLibrary() {
        boolean result = false;
        try{
            Class.forName("androidx.palette.graphics.Palette");
            result = true;
        }catch (Exception e){
            CLog.i("If you want to use colorized style, you must import Palette library(https://developer.android.com/training/material/palette-colors#set-up-the-library)");
        }
        return result;
    }

    /**
     * With no image and the legacy flag off, resolveBitmap returns the configured large icon
     * bitmap or decoded resource, or null when neither exists.
     */
    public Bitmap getDefaultBitmap(Context context) {
        return resolveBitmap(context, null, false);
    }

    /**
     * Same device rules as applyLinearPadding, applied to the thumbnail layout's left container
     * with zero right padding.
     */
    public void applyLeftContainerPadding(Context context, RemoteViews rv)  {
        if (TMSUtil.getTargetSdkVersion(context) >= 31) {
            return;
        }
        if (isMiuiDevice(context)) {
            return;
        } else if (isSamsungDevice(context)) {
            rv.setViewPadding(
                    R.id.notification_linearlayout_leftContainer,
                    dpToPixels(context, 18),
                    dpToPixels(context, 16),
                    0,
                    dpToPixels(context, 16));//samsung
        } else { // basic padding
            rv.setViewPadding(
                    R.id.notification_linearlayout_leftContainer,
                    dpToPixels(context, 10),
                    dpToPixels(context, 16),
                    0,
                    dpToPixels(context, 16));
        }
    }

    /**
     * Only on API 28 with night mode on, the same condition under which the create*Views methods
     * pick night layouts; paints backgrounds and texts with the SDK's night color resources.
     */
    public void applyNightColors(Context context, RemoteViews rv) {
        boolean needForce = Build.VERSION.SDK_INT == Build.VERSION_CODES.P && isNightMode(context);
        if (!needForce) {
            return;
        } else {
            rv.setInt(R.id.notification_relativelayout_expandedImageContainer, "setBackgroundColor", context.getResources().getColor(R.color.colorSdkNotificationBackground));
            rv.setInt(R.id.notification_relativelayout_container, "setBackgroundColor", context.getResources().getColor(R.color.colorSdkNotificationBackground));
            rv.setTextColor(R.id.notification_textview_appName, context.getResources().getColor(R.color.colorSdkNotificationIcon));
            rv.setTextColor(R.id.notification_textview_time, context.getResources().getColor(R.color.colorSdkNotificationTextTime));
            rv.setTextColor(R.id.notification_textview_title, context.getResources().getColor(R.color.colorSdkNotificationTextContentTitle));
            rv.setTextColor(R.id.notification_textview_description, context.getResources().getColor(R.color.colorSdkNotificationTextContentText));
        }
    }

    /**
     * Uses the smallest screen width, so the result is the same in either orientation; 600 dp or
     * more counts as large.
     */
    public boolean isLargeScreen(final Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * Raw pixel width from the current display metrics, which follows the current orientation.
     */
    public float getScreenWidthPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Raw pixel height from the current display metrics, which follows the current orientation.
     */
    public float getScreenHeightPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 28 미만 hasForegroundServicePermission true
     * 28 이상 hasForegroundServicePermission 현재상태
     * @param context
     * @return
     */
    public boolean hasForegroundServicePermission(final Context context) {
        // The FOREGROUND_SERVICE permission exists only from API 28, so older levels count as
        // granted.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.FOREGROUND_SERVICE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public boolean lacksForegroundServicePermission(final Context context) {
        return !hasForegroundServicePermission(context);
    }

    /**
     *  Determines if the current device is Samsung Galaxy with >=Oreo
     * @param context
     * @return
     */
    public boolean isSamsungDevice(final Context context) {
        // Requires one of the two listed home packages, a model whose first three characters
        // contain SM-, and API 26 or later.
        if (!isSamsungLauncher(context)) {
            return false;
        }

        String modelNumber = DeviceInfo.getModel();
        // Models shorter than three characters return false before substring, which would
        // otherwise throw.
        if (modelNumber.length() < 3) {
            return false;
        }

        return modelNumber.substring(0, 3).contains("SM-") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * Determines if the current Samsung device is a Galaxy Fold
     * @param context
     * @return
     */
    public boolean isSamsungFold(final Context context) {
        // Only the first five model characters are checked, for SM-F9; unlike isSamsungDevice, the
        // API level is not checked.
        if (!isSamsungLauncher(context)) {
            return false;
        }

        String modelNumber = DeviceInfo.getModel();
        if (modelNumber.length() < 5) {
            return false;
        }

        return modelNumber.substring(0, 5).contains("SM-F9");
    }

    /**
     * Determines if the device was made by Samsung, based off launcher package name
     * @param context
     * @return
     */
    public boolean isSamsungLauncher(Context context) {
        // Any activity that can handle the home intent counts, not only the one chosen as the
        // default home screen.
        ArrayList<String> authorities = new ArrayList<>();
        authorities.add("com.sec.android.app.launcher");
        authorities.add("com.sec.android.app.twlauncher");

        // Create launcher Intent //
        Intent launcherIntent = new Intent(Intent.ACTION_MAIN);
        launcherIntent.addCategory(Intent.CATEGORY_HOME);

        // Get all Apps that resolve a launcher Intent //
        PackageManager packageManager = context.getPackageManager();
        // MATCH_DEFAULT_ONLY limits the result to activities that also declare the default
        // category; a null or empty list gives false.
        List<ResolveInfo> resolvedActivities = packageManager.queryIntentActivities(launcherIntent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolvedActivities == null) {
            return false;
        } else if (resolvedActivities.size() == 0) {
            return false;
        } else {
            // Iterate over activities to see if any of them have a package name which is recognized as a launcher //
            for (ResolveInfo info : resolvedActivities) {
                if (info == null) { continue; }
                if (info.activityInfo == null) { continue; }
                String packageName = info.activityInfo.packageName;
                if (TextUtils.isEmpty(packageName)) { continue; }
                if (authorities.contains(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Determines if the device is running MIUI
     * @param context
     * @return
     */
    public boolean isMiuiDevice(final Context context) {
        // Returns the same value as isMiuiLauncher.
        return isMiuiLauncher(context) ? true : false;
    }

    /**
     * Determines if the device is running MIUI, based off launcher package name
     * @param context
     * @return
     */
    public boolean isMiuiLauncher(Context context) {
        // Same home-intent scan as isSamsungLauncher, checked against this list of package names.
        ArrayList<String> authorities = new ArrayList<>();
        authorities.add("com.miui.miuilite");
        authorities.add("com.miui.home");
        authorities.add("com.miui.miuihome");
        authorities.add("com.miui.miuihome2");
        authorities.add("com.miui.mihome");
        authorities.add("com.miui.mihome2");
        authorities.add("com.i.miui.launcher");

        // Create launcher Intent //
        Intent launcherIntent = new Intent(Intent.ACTION_MAIN);
        launcherIntent.addCategory(Intent.CATEGORY_HOME);

        // Get all Apps that resolve a launcher Intent //
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resolvedActivities = packageManager.queryIntentActivities(launcherIntent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolvedActivities == null) {
            return false;
        } else if (resolvedActivities.size() == 0) {
            return false;
        } else {
            // Iterate over activities to see if any of them have a package name which is recognized as a launcher //
            for (ResolveInfo info : resolvedActivities) {
                if (info == null) { continue; }
                if (info.activityInfo == null) { continue; }
                String packageName = info.activityInfo.packageName;
                if (TextUtils.isEmpty(packageName)) { continue; }
                if (authorities.contains(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True only when isSamsungDevice holds, the API level is exactly 28, and the kernel minor
     * version is above 4. Example: 4.9.112 parses 9 and gives true; 4.4.177 parses 4 and gives
     * false.
     */
    public boolean needsKernelWorkaround(Context context) {
        if (!isSamsungDevice(context)) {
            return false;
        }
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.P) {
            return false;
        }
        String kernelVersion = getKernelRelease(context);
        if (TextUtils.isEmpty(kernelVersion)) {
            return false;
        }
        CLog.d("kernel " + kernelVersion);
        // split takes a regular expression, so the dot is quoted; an unquoted dot would match
        // every character and leave no parts.
        String[] parsed = kernelVersion.split(Pattern.quote("."));
        int kernelInt = 0;
        try {
            // A release string without a second part, or with a non-numeric one, throws here and
            // gives false.
            kernelInt = Integer.parseInt(parsed[1]);
        } catch (Exception e) {
            return false;
        }
        return kernelInt > 4;
    }

    /**
     * returns the Linux kernel version string from a system call
     * @param context
     * @return
     */
    public String getKernelRelease(final Context context) {
        // Reads the kernel release field from uname; any failure leaves the empty string, which
        // needsKernelWorkaround treats as no workaround.
        String release = "";
        try {
            release = Os.uname().release;
        } catch (Exception e) {
        }
        return release;
    }

    /**
     * Returns if the night mode is enabled
     * @param context
     * @return
     */
    public boolean isNightMode(Context context) {
        // Masks the night bits of the context's current uiMode; only an explicit night-yes value
        // counts, so an undefined mode reads as day.
        int nightModeFlags = context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * A manual channel id from settings takes priority; otherwise the stored noti_channel_id is
     * used, or "0" when nothing is stored. createNotificationChannel rewrites the stored id when
     * it recreates a channel, so later calls return the new id, while a manual id is not changed
     * by this code.
     */
    public String getChannelId(Context context) {
        String channel = TMSUtil.getManualNotificationChannelId(context);
        if(TextUtils.isEmpty(channel)){
            channel = DataKeyUtil.getDBKey(context, "noti_channel_id");
            if(StringUtil.isEmpty(channel)){
                channel = "0";
            }
        }
        return channel;
    }
}
