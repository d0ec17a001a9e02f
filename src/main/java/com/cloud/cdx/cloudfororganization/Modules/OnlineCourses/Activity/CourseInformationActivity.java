/*
 * Shows one course's details and, when allowed, lets each field be edited. initView reads the id
 * and the whether/changeDate flags from the "data" bundle and sets up an image grid. onResume
 * fetches the course every time the screen shows, and onSuccess fills the views on the UI thread
 * and keeps the response. setListener wires the edit rows only when editing is allowed. Choice
 * fields go through popups to edit, which posts one name/value pair and fetches again on success.
 * Text, teacher and tag fields open other screens with the current value, and the onResume fetch
 * picks up their changes.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.CourseInformationActivityBinding;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.CourseInformationOBean;
import com.cloud.cdx.cloudfororganization.Modules.ContentShare.Activity.EditShareName;
import com.cloud.cdx.cloudfororganization.Modules.ContentShare.Activity.EditShareTagActivity;
import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Model.SensitizeBaseBean;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.PopupWindow.CourseLevelPopWindow;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.PopupWindow.CourseTypePopWindow;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.PopupWindow.SerializePopWindow;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.DataBingUtils;
import com.cloud.cdx.cloudfororganization.Utils.DensityUtils;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;
import com.google.gson.Gson;

/**
 * 课程信息：展示课程详情，未购买且可修改（待上架、已下架）的课程可逐项编辑
 */
public class CourseInformationActivity extends BaseActivity implements BaseCallback<CourseInformationOBean> {
    /**
     * Indexed by the level code the server sends, read through pick; for example, "0" gives 初级.
     */
    private static final String[] LEVELS = {"初级", "中级", "高级", "其他"};
    /**
     * Through pick, "0" shows 连载中 and "1" shows 已完结.
     */
    private static final String[] SERIALIZE = {"连载中", "已完结"};
    CourseInformationActivityBinding binding;
    private String id;
    /**
     * The last successful response. It is null until the first fetch succeeds, and the click
     * handler checks for that.
     */
    private CourseInformationOBean result;
    private CourseLevelPopWindow courseLevelPopWindow;
    private CourseTypePopWindow courseTypePopWindow;
    /**
     * Starts empty so the grid shows nothing before the first response. onSuccess replaces the
     * array rather than changing it.
     */
    private String[] images = new String[0];
    /**
     * Set once in initView; both setListener and the arrow icons depend on it.
     */
    private boolean editable;

    @Override
    public void initTitle() {
        // This uses binding, so initView must already have run.
        TitleController titleController = new TitleController(this);
        titleController.setTitleName("课程信息");
        binding.setTitleControl(titleController);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_information);
        Bundle bundle = getIntent().getBundleExtra("data");
        // The bundle is read with no null check, so the starting intent must carry a "data"
        // bundle.
        id = bundle.getString("id");
        boolean whether = bundle.getBoolean("whether");
        binding.setIs(!whether);
        // Editing needs whether to be false and changeDate to be true; for example, whether false
        // with changeDate false leaves the screen read-only.
        editable = !whether && bundle.getBoolean("changeDate");
        if (!editable) {
            // Hides the edit arrows so a read-only screen gives no sign of tappable rows.
            for (View arrow : new View[]{binding.nameImg, binding.levelImg, binding.typeImg, binding.serializeImg,
                    binding.teacherImg, binding.tagImg, binding.targetImg, binding.crowdImg, binding.summaryImg}) {
                arrow.setVisibility(View.GONE);
            }
        }
        // The adapter reads the images field on every call, so swapping the array and calling
        // notifyDataSetChanged is enough to refresh the grid.
        binding.photoGridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return images.length;
            }

            @Override
            public Object getItem(int i) {
                return images[i];
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View view, ViewGroup viewGroup) {
                // Reuses a recycled ImageView when one is given. Each cell is full width and 80 dp
                // tall, converted to pixels.
                ImageView imageView = view == null ? new ImageView(CourseInformationActivity.this) : (ImageView) view;
                imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        DensityUtils.dp2px(CourseInformationActivity.this, 80)));
                DataBingUtils.imageUrl(imageView, images[i]);
                return imageView;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just once, so values changed on EditShareName,
        // ChooseTeacherActivity or EditShareTagActivity show on return.
        NetManager.getInstance(this).courseInformation(this, id);
    }

    @Override
    public void setListener() {
        // When the course cannot be edited, no listeners are set and no popups are created, so the
        // rows stay inert.
        if (!editable) {
            return;
        }
        courseLevelPopWindow = new CourseLevelPopWindow(this);
        courseLevelPopWindow.setOnClickListener(new CourseLevelPopWindow.OnClickListener() {
            @Override
            public void onSelector(String s) {
                edit("level", s);
            }
        });
        courseTypePopWindow = new CourseTypePopWindow(this, id);
        courseTypePopWindow.setOnClickListener(new CourseTypePopWindow.OnItemClickListener() {
            @Override
            public void onSelector(String s) {
                edit("categoryId", s);
            }
        });
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first successful fetch there is nothing to prefill, so taps are
                // ignored.
                if (result == null) {
                    return;
                }
                if (v == binding.editCourseName) {
                    editText("className", binding.tvName);
                } else if (v == binding.editCourseTarget) {
                    editText("classTarget", binding.tvTarget);
                } else if (v == binding.editCourseCrowd) {
                    editText("classPeople", binding.tvCrowd);
                } else if (v == binding.editCourseDescribe) {
                    editText("classDescribe", binding.tvSummary);
                } else if (v == binding.editLevel) {
                    courseLevelPopWindow.myShow(v);
                } else if (v == binding.editCourseType) {
                    courseTypePopWindow.myShow(v);
                } else if (v == binding.editCourseSerialize) {
                    // The flag is true unless the current serialize code is "1" (已完结), including
                    // when the code is null.
                    SerializePopWindow serializePopWindow = new SerializePopWindow(CourseInformationActivity.this,
                            !"1".equals(result.getCourse().getSerialize()));
                    serializePopWindow.setOnClickListener(new SerializePopWindow.OnClickListener() {
                        @Override
                        public void onSelector(String s) {
                            edit("serialize", s);
                        }
                    });
                    serializePopWindow.myShow(v);
                } else if (v == binding.editCourseTeacher) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    // The whole response is sent as JSON under "teacher", not just the teacher
                    // field.
                    bundle.putString("teacher", new Gson().toJson(result));
                    skip(ChooseTeacherActivity.class, bundle, false);
                } else if (v == binding.editCourseLabel) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putString("type", "course");
                    // The tag list is passed on exactly as the server sent it.
                    bundle.putString("tag", result.getCourse().getTagList());
                    skip(EditShareTagActivity.class, bundle, false);
                }
            }
        };
        for (View row : new View[]{binding.editCourseName, binding.editCourseTarget, binding.editCourseCrowd,
                binding.editCourseDescribe, binding.editLevel, binding.editCourseType, binding.editCourseSerialize,
                binding.editCourseTeacher, binding.editCourseLabel}) {
            row.setOnClickListener(onClickListener);
        }
    }

    /**
     * Opens the shared text editor for one field. type names the field sent to the server, and the
     * text currently on screen is the starting value.
     */
    private void editText(String type, TextView textView) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("id", id);
        bundle.putString("text", textView.getText().toString());
        skip(EditShareName.class, bundle, false);
    }

    /**
     * Sends a single field change for this course. On success the course is fetched again so the
     * screen shows the stored value; a false success flag or a network error shows a failure
     * toast.
     */
    private void edit(String name, String value) {
        NetManager.getInstance(this).editCourse(new BaseCallback<SensitizeBaseBean>() {
            @Override
            public void onSuccess(SensitizeBaseBean result) {
                if (result.isSuccess()) {
                    NetManager.getInstance(CourseInformationActivity.this).courseInformation(CourseInformationActivity.this, id);
                } else {
                    MyToast.showToast("课程信息更改失败!");
                }
            }

            @Override
            public void onError(Throwable ex) {
                MyToast.showToast("课程信息更改失败!");
            }

            @Override
            public void onFinished() {

            }
        }, id, name, value);
    }

    /**
     * Maps a numeric code to a label by using it as an array index, and any RuntimeException falls
     * back to "——". A null or non-numeric code fails in parseInt, and an out-of-range code such as
     * "5" for LEVELS fails at the index; "2" gives 高级.
     */
    private static String pick(String[] names, String code) {
        try {
            return names[Integer.parseInt(code)];
        } catch (RuntimeException e) {
            return "——";
        }
    }

    /**
     * courseInformation answers on an OkHttp thread, so the views are filled on the UI thread.
     */
    @Override
    public void onSuccess(final CourseInformationOBean result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A false success flag leaves the previous result and views unchanged and only
                // shows a toast.
                if (result.isSuccess()) {
                    CourseInformationActivity.this.result = result;
                    CourseInformationOBean.CourseBean course = result.getCourse();
                    binding.setBean(course);
                    binding.classGrade.setText(pick(LEVELS, course.getLevel()));
                    binding.classSerialize.setText(pick(SERIALIZE, course.getSerialize()));
                    // split drops trailing empty strings, so "a.jpg,b.jpg," gives two images,
                    // while an empty or null summary gives none.
                    images = TextUtils.isEmpty(course.getImageSummary()) ? new String[0] : course.getImageSummary().split(",");
                    // The no-image hint shows only when there are zero images.
                    binding.noImageSummary.setVisibility(images.length == 0 ? View.VISIBLE : View.GONE);
                    ((BaseAdapter) binding.photoGridView.getAdapter()).notifyDataSetChanged();
                } else {
                    MyToast.showToast(getString(R.string.get_msg_fail));
                }
            }
        });
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }
}
