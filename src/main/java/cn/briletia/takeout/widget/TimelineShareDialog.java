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

    private KindRecord target;
    private KindRecord timelineTarget;

    public static TimelineShareDialog create(KindRecord target, String timelineImagePath) {
        TimelineShareDialog dialog = new TimelineShareDialog();
        dialog.target = target;
        dialog.timelineTarget = copy(target);
        dialog.timelineTarget.setImagePath(timelineImagePath);
        Bundle args = dialog.getArguments() != null ? dialog.getArguments() : new Bundle();
        args.putSerializable("timelineShareTarget", dialog.target);
        args.putSerializable("timelineShareTimelineTarget", dialog.timelineTarget);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected void populateButtons() {
        if (target == null && getArguments() != null) {
            target = (KindRecord) getArguments().getSerializable("timelineShareTarget");
            timelineTarget = (KindRecord) getArguments().getSerializable("timelineShareTimelineTarget");
        }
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
