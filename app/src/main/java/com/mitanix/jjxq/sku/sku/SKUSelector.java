/*
 * Keeps the chosen specs, at most one per group, and after every change recomputes each spec's
 * enabled flag against the sku list. addSelected and removeSelected update both the internal list
 * and each spec's own selected flag, then call updateEnable. The constructor also calls
 * updateEnable, so the flags are valid before any choice is made. getTipsGroudName reports the
 * groups that still lack a choice. getSelected returns the live internal list, not a copy.
 */
package com.mitanix.jjxq.sku.sku;

import java.util.ArrayList;
import java.util.List;

/**
 * SKU 规格选择器：每个规格组（groupId）最多选中一个规格，每次选择变化后重新计算所有规格是否可选：
 * 与其它组已选规格组合后仍有有货 SKU 的规格才可选（EproSku.hasSpecs）。
 * Java 写成，Kotlin 调用方既可用 selected 也可用 getSelected()。
 */
public class SKUSelector {

    private final List<? extends EproSku> skus;
    private final List<? extends EproSpec> specs;
    private final List<EproSpec> selected = new ArrayList<>();

    public SKUSelector(List<? extends EproSku> skus, List<? extends EproSpec> specs) {
        this.skus = skus;
        this.specs = specs;
        updateEnable();
    }

    /** 选中一个规格，同组已选的规格被替换 */
    public void addSelected(EproSpec spec) {
        // Taking out any spec of the same group first keeps the one-per-group rule, and the
        // displaced spec's flag is cleared so the UI matches the list.
        EproSpec old = SKUSelectorKt.remove(selected, s -> s.getGroupId().equals(spec.getGroupId()));
        if (old != null) {
            old.setSelected(false);
        }
        spec.setSelected(true);
        selected.add(spec);
        updateEnable();
    }

    /** 取消选中一个规格 */
    public void removeSelected(EproSpec spec) {
        EproSpec old = SKUSelectorKt.remove(selected, s -> s.getSpecId().equals(spec.getSpecId()));
        if (old != null) {
            old.setSelected(false);
        }
        spec.setSelected(false);
        updateEnable();
    }

    public List<EproSpec> getSelected() {
        return selected;
    }

    /** 还没有选择的规格组名称，按出现顺序用空格连接 */
    public String getTipsGroudName() {
        List<String> names = new ArrayList<>();
        for (EproSpec spec : specs) {
            if (!names.contains(spec.getGroupName()) && !isGroupSelected(spec.getGroupId())) {
                names.add(spec.getGroupName());
            }
        }
        StringBuilder builder = new StringBuilder();
        for (String name : names) {
            if (builder.length() > 0) {
                builder.append(" ");
            }
            builder.append(name);
        }
        return builder.toString();
    }

    private boolean isGroupSelected(String groupId) {
        for (EproSpec s : selected) {
            if (s.getGroupId().equals(groupId)) {
                return true;
            }
        }
        return false;
    }

    private void updateEnable() {
        for (EproSpec spec : specs) {
            // 其它组已选的规格加上本规格
            List<EproSpec> candidate = new ArrayList<>();
            // For example, with Red chosen in group color and S chosen in group size, checking
            // spec M of size builds [Red, M]. The spec's own group choice is dropped, so M is
            // judged as a replacement for S.
            for (EproSpec s : selected) {
                if (!s.getGroupId().equals(spec.getGroupId())) {
                    candidate.add(s);
                }
            }
            candidate.add(spec);
            boolean enable = false;
            // One matching sku is enough to enable the spec; an empty sku list leaves every spec
            // disabled.
            for (EproSku sku : skus) {
                if (sku.hasSpecs(candidate)) {
                    enable = true;
                    break;
                }
            }
            spec.setEnable(enable);
        }
    }
}
