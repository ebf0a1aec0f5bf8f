/*
 * Shows a horizontal row of department cells from a list of participants, with one cell per entry.
 * The first cell shows only an icon, and every later cell shows the department name. Tapping a
 * cell passes its participant and position to the registered Employee.ClickListener.
 * onCreateViewHolder reads the theme color into underlineColor, which every bind then uses. That
 * color is shown only under the last cell, and the arrow that follows each cell is hidden on the
 * last one.
 */
package com.brilalin.bizplay.collabo.participant.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.databinding.DepartmentHorizontalCellBinding;
import com.brilalin.bizplay.collabo.participant.Participant;
import com.brilalin.bizplay.collabo.participant.callback.Employee;

import core.data.pref.BizPref;

import java.util.List;

public class DepartmentHorizontalAdapter extends RecyclerView.Adapter<DepartmentHorizontalAdapter.DepartmentViewHolder> {

    /**
     * The list is kept by reference, not copied. A null list counts as zero items, so bind is
     * never reached with a null list.
     */
    private List<Participant> items;
    private Employee.ClickListener clickListener;
    private int selectedColor;
    /**
     * This stays 0, which is a fully transparent color, until the first onCreateViewHolder. That
     * always runs before any bind.
     */
    private int underlineColor = 0;
    private final int grayColor = Color.parseColor("#999999");

    public DepartmentHorizontalAdapter(List<Participant> items, @ColorRes int selectedColor) {
        this.items = items;
        this.selectedColor = selectedColor;
    }

    @Override
    public int getItemCount() {
        return items == null ?
                0 : items.size();
    }

    public void setItems(List<Participant> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnClickListener(Employee.ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public DepartmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The color is read again each time a holder is created, so a theme change shows up once
        // new holders are made.
        underlineColor = CommonUtil.getEnterColor(parent.getContext(), BizPref.Config.INSTANCE.getTHEME(parent.getContext()));

        DepartmentHorizontalCellBinding binding = DepartmentHorizontalCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DepartmentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DepartmentViewHolder holder, int position) {
        holder.bind(position);
    }

    public class DepartmentViewHolder extends RecyclerView.ViewHolder {

        private DepartmentHorizontalCellBinding binding;

        public DepartmentViewHolder(@NonNull DepartmentHorizontalCellBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        public void bind(int position) {
            Participant data = items.get(position);

            // The listener is set again on every bind, so the captured data and position match the
            // row's current contents. clickListener has to be set before the first tap.
            binding.llDvsn.setOnClickListener((view) -> {
                this.onDvsnClick(data, position, view);
            });

            // Position 0 is the icon-only cell. With three items its icon is gray. With one item
            // it takes selectedColor.
            if (position == 0) {
                binding.ivDvsn.setVisibility(View.VISIBLE);

                // The root icon is only highlighted when it is the sole depth shown
                int tintColor = items.size() > 1 ?
                        grayColor : selectedColor;

                ImageViewCompat.setImageTintList(binding.ivDvsn, ColorStateList.valueOf(tintColor));
                binding.tvDvsn.setVisibility(View.GONE);
            } else {
                binding.ivDvsn.setVisibility(View.GONE);
                binding.tvDvsn.setVisibility(View.VISIBLE);
                binding.tvDvsn.setText(data.getDVSN_NM());

                // Cells after the first show selectedColor only when their participant's selected
                // flag is set.
                int textColor = data.isSelected() ?
                        selectedColor : grayColor;

                binding.tvDvsn.setTextColor(textColor);
            }

            binding.ivLeftUnderLine.setBackgroundColor(underlineColor);
            // The underline appears only on the last cell. With three items, position 2 gives 3 ==
            // 2 + 1, so it is visible.
            binding.ivLeftUnderLine.setVisibility(getItemCount() == position + 1 ? View.VISIBLE : View.GONE);



            // INVISIBLE keeps the arrow's space in the layout, which GONE would not.
            if(position == items.size() - 1) {
                binding.ivArrow.setVisibility(View.INVISIBLE);
            } else {
                binding.ivArrow.setVisibility(View.VISIBLE);
            }


        }

        private void onDvsnClick(Participant data, int position, View view) {
            clickListener.onHorizontalDvsnClick(data, position);
        }
    }
}
