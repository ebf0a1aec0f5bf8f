/*
 * Shows the media paths held by ImageHolder in a four-column grid and lets the user pick them. The
 * final ordered list goes to the host through ImageSelectFragmentListener. The host must be both
 * that listener and an ImageMultiSelectActivity, because selection changes update its count and
 * enabled state through casts. The adapter builds one SelectImageItem per path. selectedImagePaths
 * records the pick order, and that order gives the number shown on each tile. With the single-pick
 * intent action, a tap finishes at once; otherwise taps toggle selection, limited by MAX_CNT and,
 * under Conf.IS_PSNM, by a per-file megabyte limit.
 */
package com.brilalin.bizplay.collabo.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ui.util.ImageLibraryUtil;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.sws.comm.debug.PrintLog;

import core.conf.Conf;

import java.io.File;
import java.util.ArrayList;

public class ImageSelectFragment extends BaseFragment {
    public ImageSelectAdapter adapter;
    public RecyclerView recyclerView;
    public ImageSelectFragmentListener listener;
    public String fragmentTag = "ImageSelectFragment";
    /**
     * Matched by index to the adapter's imagePaths and rebuilt by loadImageItems, so a position
     * means the same item in both lists.
     */
    public ArrayList<SelectImageItem> imageItems = new ArrayList<>();
    /**
     * Pick order; the path at index i shows the number i+1 on its tile.
     */
    public ArrayList<String> selectedImagePaths = new ArrayList<String>();

    /**
     * Read from the host intent; the view holder and click code call action.equals, so the intent
     * must carry an action.
     */
    public String action;

    public interface ImageSelectFragmentListener {
        void onSelectionComplete(String[] paths);
    }

    public ImageSelectFragment() {

        super();
        setFragmentTag(fragmentTag);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host activity must implement the listener, or this cast throws ClassCastException on
        // attach.
        listener = (ImageSelectFragmentListener) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view =  inflater.inflate(R.layout.gallery_container_grid_fragment,
                container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.contentView = view;
        action = getActivity().getIntent().getAction();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Splits the screen width into four square tiles after padding; a 1080 px width with 8 px
        // padding gives (1080 - 32) / 4 = 262 px.
        int imageWidth = (displayMetrics.widthPixels - getResources().getDimensionPixelSize(R.dimen.block_image_padding) * 4) / 4;

        recyclerView = (RecyclerView) findViewById(R.id.gridGallery);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // -999 means MAX_SIZE is absent; only under Conf.IS_PSNM with the extra present is the
        // size-limited adapter used. MAX_CNT comes from the fragment arguments.
        if(Conf.IS_PSNM && requireActivity().getIntent().getIntExtra("MAX_SIZE",-999) != -999) {
            adapter = new ImageSelectAdapter(getActivity(), imageWidth, getArguments().getInt("MAX_CNT"),requireActivity().getIntent().getIntExtra("MAX_SIZE",-999));
        }else {
            adapter = new ImageSelectAdapter(getActivity(), imageWidth, getArguments().getInt("MAX_CNT"));
        }
        recyclerView.setAdapter(adapter);

        showBottomMenu();
    }

    /**
     * After adding, the new count goes to the activity so it can enable or disable its views.
     */
    public void addSelectImagePath(String imagePath) {
        selectedImagePaths.add(imagePath);
        ((ImageMultiSelectActivity)getActivity()).setEnableView(selectedImagePaths.size());
    }

    public void removeSelectImagePath(String imagePath) {
        // ArrayList.remove(Object) removes only the first equal path and does nothing if the path
        // is absent.
        selectedImagePaths.remove(imagePath);
        ((ImageMultiSelectActivity)getActivity()).setEnableView(selectedImagePaths.size());
    }

    /**
     * Keeps the pick order; the array is empty if nothing was picked.
     */
    public void selectComplete(){
        String[] results = new String[selectedImagePaths.size()];
        for(int i=0; i<selectedImagePaths.size(); i++) {
            results[i] = selectedImagePaths.get(i);
        }

        listener.onSelectionComplete(results);
    }

    public void setSelectImageCount(){
        ((ImageMultiSelectActivity)getActivity()).setImageCount(selectedImagePaths.size());
    }

    public void showBottomMenu(){
        ((ImageMultiSelectActivity)getActivity()).getViewModel().showBottomMenu(true);
    }

    public class ImageSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        /**
         * A copy of ImageHolder's list made at construction; later changes to the holder are not
         * seen.
         */
        public ArrayList<String> imagePaths = new ArrayList<String>();
        public Context context;
        /**
         * One retriever is reused for every video duration lookup made during binding.
         */
        public MediaMetadataRetriever metadataRetriever;
        public int maxCnt;
        public AbsListView.LayoutParams layoutParams;
        /**
         * Limit in megabytes; -999 means no size check.
         */
        public int maxSize = -999;



        public ImageSelectAdapter(Context context, int imageWidth, int maxCnt) {
            this.context = context;
            this.maxCnt = maxCnt;
            // imagePaths must be filled before loadImageItems, which creates one item for each
            // path.
            imagePaths.addAll(ImageHolder.INSTANCE.getImagePathList());
            metadataRetriever = new MediaMetadataRetriever();
            layoutParams = new AbsListView.LayoutParams(imageWidth, imageWidth);
            loadImageItems();
        }

        public ImageSelectAdapter(Context context, int imageWidth, int maxCnt,int maxSize) {
            this.context = context;
            this.maxCnt = maxCnt;
            imagePaths.addAll(ImageHolder.INSTANCE.getImagePathList());
            metadataRetriever = new MediaMetadataRetriever();
            layoutParams = new AbsListView.LayoutParams(imageWidth, imageWidth);
            this.maxSize = maxSize;
            loadImageItems();
        }

        public final void loadImageItems() {

            // Clears the fragment-level list, so building a new adapter drops every earlier
            // selected flag.
            imageItems.clear();
            for(int i=0; i<imagePaths.size(); i++){
                imageItems.add(i, new SelectImageItem(imagePaths.get(i)));
            }
            ImageHolder.INSTANCE.putSelectImageList(imageItems);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_container_grid_item, parent, false);
            return new ViewHolder(root);
        }

        @Override
        public int getItemCount() {
            return imagePaths.size();
        }

        public final String getDurationText(String fileUri){
            try {
                metadataRetriever.setDataSource(fileUri);
                String metaData = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if(TextUtils.isEmpty(metaData)){
                    return "";
                }
                // The duration is in milliseconds; 125000 gives 125 s, shown as "02:05". 3725 s
                // gives "62:05", because minutes are not wrapped into hours. Any failure is logged
                // and yields "".
                long duration = Long.parseLong(metaData);
                duration /= 1000;
                return String.format("%02d", duration/60) + ":" + String.format("%02d", duration%60);
            } catch (Exception e){
                PrintLog.printException(e);
            }
            return "";
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            bindImageItem((ViewHolder)holder, position);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder{


            @BindView(R.id.imgQueueMultiSelected) ImageView checkImage;
            @BindView(R.id.imgQueue) ImageView uncheckImage;
            @BindView(R.id.tv_vTime) TextView tv_vTime;
            @BindView(R.id.fl_selected_view) FrameLayout fl_selected_view;
            @BindView(R.id.tv_imageCount) TextView tv_imageCount;
            @BindView(R.id.iv_imgCustom) ImageView iv_imgCustom;
            @BindView(R.id.iv_countBackGround) ImageView iv_countBackGround;

            public ViewHolder(@NonNull final View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);
                // Every tile shares the same square layout params, imageWidth on each side.
                itemView.setLayoutParams(layoutParams);

                // 단일 선택인 경우 선택 뷰 안보이게
                if (action.equals("com.morningmate.flow.bizplay.collabo.ACTION_SINGLE_PICK")) {
                    fl_selected_view.setVisibility(View.GONE);
                }
            }
        }

        public final void bindImageItem(ViewHolder holder, final int position) {

            Glide.with(requireActivity())
                    .load("file://" + imagePaths.get(position))
                    .diskCacheStrategy(ImageLibraryUtil.GlideLib.INSTANCE.getImageDiskCacheStrategy(DiskCacheStrategy.ALL))
                    .placeholder(R.color.color_noresult)
                    .override(holder.itemView.getLayoutParams().width)
                    .into(holder.uncheckImage);
            holder.checkImage.setVisibility(imageItems.get(position).isSelected() ? View.VISIBLE : View.GONE);

            // Duration is shown only for videos and is read synchronously on each bind.
            holder.tv_vTime.setVisibility(UIUtils.isVideo(imagePaths.get(position)) ? View.VISIBLE : View.GONE);
            holder.tv_vTime.setText(UIUtils.isVideo(imagePaths.get(position)) ? getDurationText(imagePaths.get(position)) : "");

            holder.iv_countBackGround.setBackground(imageItems.get(position).isSelected() ? context.getResources().getDrawable(R.drawable.select_image_frame) : context.getResources().getDrawable(R.drawable.not_select_image_frame));

            // Finds the last index in selectedImagePaths that matches the item's path or custom
            // path. With picks [a, b, c], the tile for c gets count 2 and shows "3".
            int count = 0;
            for (int i = 0; i < selectedImagePaths.size(); i++) {
                if(selectedImagePaths.get(i).equals(imageItems.get(position).getPath()) || selectedImagePaths.get(i).equals(imageItems.get(position).isCustom())) {
                    count = i;
                }
            }
            holder.tv_imageCount.setText(imageItems.get(position).isSelected() ? String.valueOf(count+1) : "");

            // The listener keeps the bound position; notifyDataSetChanged rebinds tiles so
            // positions stay current.
            holder.uncheckImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // 단일 선택인 경우 바로 선택 완료
                    if(action.equals("com.morningmate.flow.bizplay.collabo.ACTION_SINGLE_PICK")) {

                        // A single pick leaves the selected flags and count unchanged and
                        // completes at once.
                        selectedImagePaths.add(imageItems.get(position).getPath());

                        selectComplete();

                    } else {

                        // The flag is toggled first, and the branches below keep it or reset it; a
                        // failed selection sets it back to false.
                        imageItems.get(position).setSelected(!imageItems.get(position).isSelected());

                        // 현재 선택된 이미지 갯수가 설정으로 선택 가능한 이미지 갯수 보다 적을 때만 선택 가능
                        if (imageItems.get(position).isSelected()) {

                            // With maxCnt 3 and three picks already made, a fourth tap shows the
                            // limit dialog.
                            if (selectedImagePaths.size() < maxCnt) {
                                if (Conf.IS_PSNM && maxSize != -999) {
                                    File file = new File(imageItems.get(position).getPath());
                                    // maxSize is given in megabytes; 10 becomes 10485760 bytes.
                                    // File.length is 0 for a missing file, so such a file passes
                                    // this check.
                                    if (file.length() > (1024 * 1024 * maxSize)) {
                                        imageItems.get(position).setSelected(false);
                                        UIUtils.CollaboToast.makeText(requireContext(), String.format(requireContext().getString(R.string.TOAST_A_010), maxSize), 0).show();
                                        return;
                                    }
                                }
                                addSelectImagePath(imageItems.get(position).getPath());
                                setSelectImageCount();
                                holder.checkImage.setVisibility(View.VISIBLE);
                                holder.iv_countBackGround.setBackground(context.getResources().getDrawable(R.drawable.select_image_frame));
                                // The new path is last in the list, so its number equals the list
                                // size and no full rebind is needed.
                                holder.tv_imageCount.setText(String.valueOf(selectedImagePaths.size()));
                            } else {
                                new MaterialDialog.Builder(getActivity())
                                        .title(R.string.ANOT_A_000)
                                        .content(String.format(getString(R.string.WPOST_A_022), String.valueOf(maxCnt)))
                                        .positiveText(R.string.ANOT_A_001).show();
                                imageItems.get(position).setSelected(false);
                            }
                        } else {

                            // 선택 해제된 이미지는 custom 이미아니고 회전도 안된 상태 일때만 해제 진행
                            if (TextUtils.isEmpty(imageItems.get(position).isCustom()) && imageItems.get(position).getRotation() == 0) {
                                holder.checkImage.setVisibility(View.GONE);
                                holder.iv_countBackGround.setBackground(context.getResources().getDrawable(R.drawable.not_select_image_frame));
                                holder.tv_imageCount.setText("");
                                removeSelectImagePath(imageItems.get(position).getPath());
                                setSelectImageCount();
                                notifyDataSetChanged();
                            } else {

                                // An item with a custom path or rotation asks for confirmation
                                // before its edits are dropped.
                                new MaterialDialog.Builder(getActivity())
                                        .title(R.string.ANOT_A_000)
                                        .content(getString(R.string.CHAT_A_120))
                                        .positiveText(R.string.ANOT_A_001)
                                        .negativeText(getString(R.string.ANOT_A_002))
                                        .onPositive((dialog, which) -> {
                                            holder.checkImage.setVisibility(View.GONE);
                                            holder.iv_countBackGround.setBackground(context.getResources().getDrawable(R.drawable.not_select_image_frame));
                                            holder.tv_imageCount.setText("");
                                            // Both the custom and the original path are removed;
                                            // removing a path that is not in the list does
                                            // nothing.
                                            removeSelectImagePath(imageItems.get(position).isCustom());

                                            removeSelectImagePath(imageItems.get(position).getPath());

                                            setSelectImageCount();
                                            imageItems.get(position).setCustom("");
                                            imageItems.get(position).setRotation(0);
                                            notifyDataSetChanged();
                                        })
                                        .onNegative((dialog, which) -> {
                                            // Declining or cancelling restores the flag, because
                                            // it was toggled off above.
                                            imageItems.get(position).setSelected(true);
                                        })
                                        .cancelListener(dialog -> imageItems.get(position).setSelected(true))
                                        .show();


                            }
                        }
                    }
                }
            });
        }
    }
}
