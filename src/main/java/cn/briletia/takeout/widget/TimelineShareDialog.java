package cn.briletia.takeout.widget;

import android.os.Bundle;
import android.view.View;

import cn.briletia.takeout.cache.KindRecord;
import cn.briletia.takeout.util.ShareHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The share dialog of a two-screenshot share (DialogUtils.shareTwoScreenshots): the platforms of
 * ShareHelper's dialog, each sharing the target with its own image, except WeChat's timeline
 * (friend circle), which shares a copy of it with the second image.
 */
public class TimelineShareDialog extends CustomDialogFragment {

    /** Both records go into the arguments, so a recreated dialog still shares them. */
    public static TimelineShareDialog create(KindRecord target, String timelineImagePath) {
        KindRecord timelineTarget = copy(target);
        timelineTarget.setImagePath(timelineImagePath);
        Bundle args = new Bundle();
        args.putSerializable("timelineShareTarget", target);
        args.putSerializable("timelineShareTimelineTarget", timelineTarget);
        TimelineShareDialog dialog = new TimelineShareDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected void populateButtons() {
        KindRecord target = (KindRecord) getArguments().getSerializable("timelineShareTarget");
        KindRecord timelineTarget = (KindRecord) getArguments().getSerializable("timelineShareTimelineTarget");
        Bundle share = ShareHelper.createShareDialog(getActivity(), null, target).getArguments();
        View.OnClickListener[] listeners = ShareHelper.createShareClickListeners(getActivity(), target);
        // The listeners follow ShareHelper's order: WeChat friends, friend circle, Weibo, QQ.
        listeners[1] = ShareHelper.createShareClickListeners(getActivity(), timelineTarget)[1];
        addButtons(topButtons, share.getIntArray("ids"), share.getIntArray("icons"), share.getStringArray("names"), listeners);
    }

    private static KindRecord copy(KindRecord record) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(record);
            out.close();
            return (KindRecord) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
