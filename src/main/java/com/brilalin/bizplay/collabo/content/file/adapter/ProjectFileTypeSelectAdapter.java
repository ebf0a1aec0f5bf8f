package com.brilalin.bizplay.collabo.content.file.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.file.model.ProjectFileTypeData;

import core.conf.Conf;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The position of each item in fileTypes must line up with iconResIds, because onBindViewHolder
 * looks up icons by the same index.
 */
public class ProjectFileTypeSelectAdapter extends RecyclerView.Adapter {   // 파일 유형 목록을 RecyclerView 아이템으로 보여준다.

    private Activity activity;    // 액티비티 클래스 참조 변수

    private Callback callback;

    private final int tabSearch = 0;    // 검색 유형 탭을 나타내는 값
    private final int tabFile = 1;

    private int fileTypeTab;

    private ArrayList<ProjectFileTypeData> fileTypes = new ArrayList<ProjectFileTypeData>(); // 파일 유형 목록
    private ArrayList<Integer> iconResIds = new ArrayList<Integer>();

    // 선택된 아이템의 번호값을 가진다. 기본값은 전체 즉 0번째이다.
    private int selectedPosition = 0;    // 선택된 아이템의 번호를 가리킨다

    public class ProjectFileTypeViewHolder extends RecyclerView.ViewHolder { // 각각의 리스트 아이템을 위한 각 위젯들의 집합체라 생각 하면 된다.
        private View container;  // 해당 레이아웃과 이곳 멤버 변수와 연결 시켜 준다.
        private ImageView image; // 해당 레이아웃과 이곳 멤버 변수와 연결 시켜 준다.
        private TextView nameText; // 해당 레이아웃과 이곳 멤버 변수와 연결 시켜 준다.
        private ImageView selectIcon; // 해당 레이아웃과 이곳 멤버 변수와 연결 시켜 준다.

        public ProjectFileTypeViewHolder(View itemView) // 생성자 이다. 아이템 레이아웃 View를 받아 각 위젯을 찾는다.
        {
            super(itemView);

            container = itemView.findViewById(R.id.ll_FileType);    // 레이아웃의 id로 부터 대응하는 레이아웃 View를 찾아 해당 변수와 연결
            image = (ImageView)itemView.findViewById(R.id.iv_FileTypeImage);    // 레이아웃의 id로 부터 대응하는 레이아웃 View를 찾아 해당 변수와 연결
            nameText = (TextView)itemView.findViewById(R.id.tv_FileTypeText);    // 레이아웃의 id로 부터 대응하는 레이아웃 View를 찾아 해당 변수와 연결
            selectIcon = (ImageView)itemView.findViewById(R.id.iv_FileTypeSelect);    // 레이아웃의 id로 부터 대응하는 레이아웃 View를 찾아 해당 변수와 연결

        }
    }

    public ProjectFileTypeSelectAdapter(Activity activity, int fileTypeTab, Callback callback)
    {
        this.activity = activity;
        this.fileTypeTab = fileTypeTab;
        this.callback = callback;
        populateIcons();
    }

    /**
     * The search tab has 3 icons. The file tab has 12, or 11 with IS_KSFC, where the img_inbox_02
     * entry is dropped. setList must supply a list of matching length, or get(position) goes out
     * of range.
     */
    private void populateIcons() {  // 탭에 맞는 파일 유형 아이콘 목록을 지정한다.
        iconResIds.clear();
        if(this.fileTypeTab == tabSearch) {
            iconResIds.add(R.drawable.img_inbox_01);
            iconResIds.add(R.drawable.img_inbox_12);
            iconResIds.add(R.drawable.img_inbox_11);
        } else {
            iconResIds.add(R.drawable.img_inbox_01);
            if(!Conf.IS_KSFC) {
                iconResIds.add(R.drawable.img_inbox_02);
            }
            iconResIds.add(R.drawable.img_inbox_03);
            iconResIds.add(R.drawable.img_inbox_14);
            iconResIds.add(R.drawable.img_inbox_05);
            iconResIds.add(R.drawable.img_inbox_04);
            iconResIds.add(R.drawable.img_inbox_06);
            iconResIds.add(R.drawable.img_inbox_07);
            iconResIds.add(R.drawable.img_inbox_09);
            iconResIds.add(R.drawable.file_icon2_html);
            iconResIds.add(R.drawable.img_inbox_08);
            iconResIds.add(R.drawable.img_inbox_10);
        }

    }

    @Override
    public int getItemCount() {        // 아이템의 전체 갯수를 알려 주는 함수
        return fileTypes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {      // 지정된 위치의 아이템을 뷰에 연결하는 함수이다.
        final ProjectFileTypeData fileType = fileTypes.get(position);     // position을 이용해 지정된 위치의 아이템을 가리키도록 한다.

        final ProjectFileTypeViewHolder viewHolder = (ProjectFileTypeViewHolder) holder;

        // If fileTypes is longer than iconResIds, this throws IndexOutOfBoundsException.
        viewHolder.image.setBackgroundResource(iconResIds.get(position));
        viewHolder.nameText.setText(fileType.getFILE_TYPE_NAME());
        viewHolder.nameText.setTypeface(fileType.getFILE_TYPE_SELECTED() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        viewHolder.selectIcon.setVisibility(fileType.getFILE_TYPE_SELECTED() ? View.VISIBLE : View.GONE);

        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 기존의 아이템의 선택을 해제하고
                for (ProjectFileTypeData item : fileTypes) {
                    item.setFILE_TYPE_SELECTED(false);
                }
                // 새로 선택된 아이템만 선택을 설정한다.
                selectedPosition = position;
                fileTypes.get(selectedPosition).setFILE_TYPE_SELECTED(true);

                // Any text from the first "(" onward is cut off, so a name like "Image(5)" is sent
                // as "Image".
                String innerTagText = "";
                innerTagText = fileTypes.get(selectedPosition).getFILE_TYPE_NAME();
                if(innerTagText.indexOf("(") > -1) {
                    innerTagText = innerTagText.substring(0, innerTagText.indexOf("("));
                }

                if(fileTypeTab == tabSearch) {
                    callback.hideSelectTabSearchList(innerTagText, fileTypes.get(selectedPosition).getFILE_TYPE_VALUE());
                } else {
                    callback.hideSelectTabFileList(innerTagText, fileTypes.get(selectedPosition).getFILE_TYPE_VALUE());
                }

                notifyDataSetChanged();
            }
        });
    }

    // layout xml을 읽어 들여 view 인스턴스로 변환한다.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // select_file_type_list_item.xml 레이아웃을 읽어들여 view를 만들고, ProjectFileTypeViewHolder와 연결시켜 놓는다
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_file_type_list_item, parent,false);
        return new ProjectFileTypeViewHolder(view);
    }

    // 설정한 아이콘 목록으로 변환한다.
    public void setFileTypeTab(int fileTypeTab) {
        if(fileTypeTab == tabSearch) {
            this.fileTypeTab = tabSearch;
        } else {
            this.fileTypeTab = tabFile;
        }

        // The icons are rebuilt but the view is not notified, so bound rows keep their old icons
        // until the next refresh.
        populateIcons();
    }

    // 설정할 목록을 설정한다.
    public void setList(ArrayList<ProjectFileTypeData> listItems)
    {
        // With IS_KSFC, CLOUD entries are removed from the caller's own list, because it is kept
        // by reference. This keeps it aligned with the shorter file-tab icon list.
        if(Conf.IS_KSFC) {
            Iterator<ProjectFileTypeData> iterator = listItems.iterator();
            while (iterator.hasNext()) {
                ProjectFileTypeData fileType = iterator.next();
                if (fileType.getFILE_TYPE_VALUE().equals("CLOUD")) {
                    iterator.remove();
                }
            }
        }
        this.fileTypes = listItems;
        notifyDataSetChanged();
    }

    public interface Callback {
        void hideSelectTabSearchList(String title, String itemValue);
        void hideSelectTabFileList(String title, String itemValue);
    }
}
