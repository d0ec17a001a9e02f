/*
 * Shows the details of one content item, whose id comes from the "data" bundle of the launching
 * intent. It requests those details in initView and again in every onResume, so changes saved in
 * EditShareName or EditShareTagActivity show up on return. onSuccess binds the course to the
 * layout and keeps the whole reply in result. The edit buttons open editors with the id and the
 * current text. The media row opens a video player, an audio player or a PDF viewer, depending on
 * the content type in the stored reply.
 */
package com.cloud.cdx.cloudfororganization.Modules.ContentShare.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cloud.cdx.cloudfororganization.Common.LessonsxDetailsActivity.PdfViewActivity;
import com.cloud.cdx.cloudfororganization.Common.LessonsxDetailsActivity.VideoActivity;
import com.cloud.cdx.cloudfororganization.ContentShareInformationActivityBinding;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ContentInformationOBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;

public class ContentShareInformationActivity extends BaseActivity implements BaseCallback<ContentInformationOBean> {



    ContentShareInformationActivityBinding binding;
    /**
     * Taken from the launch bundle. It is sent with every details request and passed to each
     * editor.
     */
    String id;
    /**
     * Null until the first successful reply; the player click and the tag editor click both
     * check it.
     */
    ContentInformationOBean result;

    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);
        titleController.setTitleName(getString(R.string.content_information_title));
        binding.setTitleControl(titleController);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_content_share_information);
        // ContentShareActivity sends "id" inside this "data" bundle through skip.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            id = bundle.getString("id");
            NetManager.getInstance(this).ContentInformation(this, id);
        }
    }

    @Override
    public void setListener() {
        // Needs the loaded reply, because the current tag list passed to the tag editor comes from
        // result rather than from a view.
        binding.editTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (result == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id",id);
                bundle.putString("type","share");
                bundle.putString("tag", result.getCourse().getTagList());
                skip(EditShareTagActivity.class, bundle, false);
            }
        });
        binding.editName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "name" type makes EditShareName save through editShare with the field
                // "name". The starting text is read from the view on screen, so this works even
                // before result is set.
                Bundle bundle = new Bundle();
                bundle.putString("type", "name");
                bundle.putString("id", id);
                bundle.putString("text", binding.shareName.getText().toString());
                skip(EditShareName.class, bundle, false);
            }
        });
        binding.editContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The "content" type is saved by EditShareName as the "summary" field.
                bundle.putString("type", "content");
                bundle.putString("id", id);
                bundle.putString("text",  binding.shareSummary.getText().toString());
                skip(EditShareName.class, bundle, false);
            }
        });

        binding.pdfLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (result != null) {

                    // Type 0 is video and uses the video part of the reply. Types 1 and 2 use the
                    // audio and doc parts, and any other value opens nothing.
                    if (result.getCourse().getContentType() == 0) {

                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isContent", true);
                        bundle.putString("title", result.getCourse().getName());
                        bundle.putString("auth", result.getVideo().getPlayAuth());
                        bundle.putString("vid", result.getVideo().getVideoId());
                        bundle.putString("url", (String) result.getVideo().getResourceUrl());
                        XLog.d("", "onClick: " + bundle.toString());
                        skip(VideoActivity.class, bundle, false);
                    }else if (result.getCourse().getContentType() == 1) {

                        // Audio opens the same VideoActivity and is marked with isAudio.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isContent", true);
                        bundle.putBoolean("isAudio",true);
                        bundle.putString("title", result.getCourse().getName());
                        bundle.putString("auth", (String) result.getAudio().getPlayAuth());
                        bundle.putString("vid", (String) result.getAudio().getVideoId());
                        bundle.putString("url", result.getAudio().getResourceUrl());
                        XLog.d("", "onClick: " + bundle.toString());
                        skip(VideoActivity.class, bundle, false);
                    }else if (result.getCourse().getContentType() == 2) {
                        // Documents go to PdfViewActivity, which takes the display title under
                        // "name" rather than "title".
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isContent", true);
                        bundle.putString("name", result.getCourse().getName());
                        bundle.putString("url", result.getDoc().getResourceUrl());
                        skip(PdfViewActivity.class, bundle, false);
                    }
                }
            }
        });
    }

    @Override
    public void onSuccess(ContentInformationOBean result) {
        if (result.isSuccess()) {
            binding.setBean(result.getCourse());
            this.result = result;
            // The media row label always comes from the course's video name, whatever the content
            // type.
            binding.pdfName.setText(result.getCourse().getVideo().getName());

        }else {
            MyToast.showToast(getString(R.string.get_msg_fail));
        }
    }

    @Override
    public void onError(Throwable ex) {
    }

    @Override
    public void onFinished() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the details again each time the screen comes back, so edits saved in a child
        // screen are fetched again.
        NetManager.getInstance(this).ContentInformation(this, id);
    }
}
