/*
 * Shows a PDF document page by page. initView reads a name and a URL from the launching intent,
 * then either reuses a copy downloaded earlier or downloads one with xUtils. show opens the file
 * with PdfRenderer and installs a RecyclerView adapter that draws each page into a screen-wide
 * bitmap when its row is bound. The renderer is kept in a field because the adapter reads it for
 * every row, and onDestroy closes it.
 */
package com.cloud.cdx.cloudfororganization.Common.LessonsxDetailsActivity;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Constant;
import com.cloud.cdx.cloudfororganization.PDFActivityBinding;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;
import java.io.IOException;

/**
 * 文档查看：把 url 指向的 PDF 下载到 Constant.PATH，再用 PdfRenderer 逐页显示
 */
public class PdfViewActivity extends BaseActivity {
    PDFActivityBinding binding;
    private String name;
    private PdfRenderer renderer;

    /**
     * Depends on initView having run first, because binding and name are both assigned there.
     */
    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);
        titleController.setTitleName(name);
        binding.setTitleControl(titleController);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_view);
        binding.recycle.setLayoutManager(new LinearLayoutManager(this));
        // name and url are read from a Bundle stored under the "data" extra.
        Bundle bundle = getIntent().getBundleExtra("data");
        name = bundle.getString("name");
        String url = bundle.getString("url");
        // With no URL, no adapter is ever set, so the screen shows only its title.
        if (url == null) {
            MyToast.showToast("文档地址为空");
            return;
        }
        // The cache file is named after the URL's last path segment; for example, a URL ending in
        // /docs/guide.pdf maps to guide.pdf under Constant.PATH. Opening the same URL again then
        // skips the download.
        File file = new File(Constant.PATH, Uri.parse(url).getLastPathSegment());
        if (file.exists()) {
            show(file);
            return;
        }
        RequestParams params = new RequestParams(url);
        // xUtils writes the response body to this path and passes that File to onSuccess.
        params.setSaveFilePath(file.getAbsolutePath());
        x.http().get(params, new Callback.CommonCallback<File>() {
            @Override
            public void onSuccess(File result) {
                show(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyToast.showToast("文档下载失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void show(File file) {
        try {
            renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
        } catch (IOException | RuntimeException e) {
            // The file that failed to open is deleted, so the next visit downloads it again and
            // does not reuse the bad copy.
            file.delete();
            MyToast.showToast("文档打开失败");
            return;
        }
        binding.recycle.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(PdfViewActivity.this);
                imageView.setAdjustViewBounds(true);
                imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                PdfRenderer.Page page = renderer.openPage(position);
                int width = getResources().getDisplayMetrics().widthPixels;
                // The height keeps the page's aspect ratio. Example: a width of 1080 and a 612 by
                // 792 page give 1080*792/612 = 1397 pixels. Multiplying before dividing limits
                // what integer division loses.
                Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                // Filling the bitmap with white first keeps page areas that render nothing from
                // staying transparent.
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                // PdfRenderer allows only one open page at a time, so each page is closed before
                // another row can open its own.
                page.close();
                ((ImageView) holder.itemView).setImageBitmap(bitmap);
            }

            @Override
            public int getItemCount() {
                return renderer.getPageCount();
            }
        });
    }

    @Override
    public void setListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // renderer is still null when no document was opened, for example when the URL was
        // missing, opening failed or the download had not finished.
        if (renderer != null) {
            renderer.close();
        }
    }
}
