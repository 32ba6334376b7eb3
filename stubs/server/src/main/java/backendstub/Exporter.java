// Stand-in backend: writes export files (Excel 2003 XML .xls, CSV or a plain PDF) into the store's temp folder.
package backendstub;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

final class Exporter {

    private Exporter() {
    }

    static final String[] STONE_HEADERS = {"Stone No", "Shape", "Carat", "Color", "Clarity", "Cut", "Polish", "Symm", "Fluo", "Lab",
            "Certificate No", "Rap Price", "Disc %", "Price/Ct", "Amount", "Measurement", "Table %", "Depth %", "Location", "Status"};
    private static final String[] STONE_FIELDS = {"Stone_No", "Shape", "Weight", "Color", "Clarity", "Cut", "Polish", "Symm", "FlrIntens", "Lab",
            "Lab_Report_No", "Live_Rap_Rate", "Cost_Discount", "Cost_Rate", "Cost_Amt", "Measurement", "Table_Diameter_Per",
            "Total_Depth_Per", "Location", "StockStatus"};
    private static final int FIRST_NUMBER = 11;

    static List<String[]> stoneRows(List<JsonObject> stones) {
        List<String[]> rows = new ArrayList<>();
        double carats = 0;
        double amount = 0;
        for (JsonObject s : stones) {
            String[] r = new String[STONE_FIELDS.length];
            for (int k = 0; k < r.length; k++) {
                r[k] = J.str(s, STONE_FIELDS[k]);
            }
            rows.add(r);
            carats += J.dbl(s, "Weight");
            amount += J.dbl(s, "Cost_Amt");
        }
        String[] total = new String[STONE_FIELDS.length];
        java.util.Arrays.fill(total, "");
        total[0] = "Total: " + stones.size() + " pcs";
        total[2] = J.fmt2(carats);
        total[14] = J.fmt2(amount);
        rows.add(total);
        return rows;
    }

    static boolean[] stoneNumeric() {
        boolean[] n = new boolean[STONE_FIELDS.length];
        n[2] = true;
        for (int k = FIRST_NUMBER; k <= 14; k++) {
            n[k] = true;
        }
        return n;
    }

    /** Writes the table in the requested format ("pdf", "csv" or Excel) and returns the file name. */
    static String write(Store st, String prefix, String format, String title, String[] headers, List<String[]> rows, boolean[] numeric) throws IOException {
        String ext = format.equals("pdf") ? "pdf" : format.equals("csv") ? "csv" : "xls";
        String name = prefix + "_" + System.currentTimeMillis() + "_" + (st.nextId++) + "." + ext;
        byte[] bytes;
        if (ext.equals("pdf")) {
            bytes = pdf(title, headers, rows);
        } else if (ext.equals("csv")) {
            bytes = csv(headers, rows).getBytes(StandardCharsets.UTF_8);
        } else {
            bytes = xls(title, headers, rows, numeric).getBytes(StandardCharsets.UTF_8);
        }
        Files.write(st.filesDir.resolve(name), bytes);
        return name;
    }

    private static String csv(String[] headers, List<String[]> rows) {
        StringBuilder sb = new StringBuilder();
        List<String[]> all = new ArrayList<>();
        all.add(headers);
        all.addAll(rows);
        for (String[] r : all) {
            for (int k = 0; k < r.length; k++) {
                String v = r[k] == null ? "" : r[k];
                sb.append(k == 0 ? "" : ",").append(v.contains(",") || v.contains("\"") ? "\"" + v.replace("\"", "\"\"") + "\"" : v);
            }
            sb.append("\r\n");
        }
        return sb.toString();
    }

    private static String xml(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String xls(String title, String[] headers, List<String[]> rows, boolean[] numeric) {
        StringBuilder sb = new StringBuilder();
        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<?mso-application progid=\"Excel.Sheet\"?>\n");
        sb.append("<Workbook xmlns=\"urn:schemas-microsoft-com:office:spreadsheet\" xmlns:ss=\"urn:schemas-microsoft-com:office:spreadsheet\">\n");
        sb.append(" <Styles><Style ss:ID=\"h\"><Font ss:Bold=\"1\"/></Style></Styles>\n");
        sb.append(" <Worksheet ss:Name=\"").append(xml(title.length() > 31 ? title.substring(0, 31) : title)).append("\">\n  <Table>\n");
        sb.append("   <Row>");
        for (String h : headers) {
            sb.append("<Cell ss:StyleID=\"h\"><Data ss:Type=\"String\">").append(xml(h)).append("</Data></Cell>");
        }
        sb.append("</Row>\n");
        for (String[] r : rows) {
            sb.append("   <Row>");
            for (int k = 0; k < r.length; k++) {
                String v = r[k] == null ? "" : r[k];
                boolean num = numeric[k] && !Double.isNaN(J.numOrNaN(v));
                sb.append("<Cell><Data ss:Type=\"").append(num ? "Number" : "String").append("\">").append(xml(v)).append("</Data></Cell>");
            }
            sb.append("</Row>\n");
        }
        sb.append("  </Table>\n </Worksheet>\n</Workbook>\n");
        return sb.toString();
    }

    /** A landscape PDF in Courier so the columns line up; 40 lines per page. */
    private static byte[] pdf(String title, String[] headers, List<String[]> rows) {
        int[] width = new int[headers.length];
        List<String[]> all = new ArrayList<>();
        all.add(headers);
        all.addAll(rows);
        for (String[] r : all) {
            for (int k = 0; k < r.length; k++) {
                width[k] = Math.max(width[k], Math.min(r[k] == null ? 0 : r[k].length(), 18));
            }
        }
        List<String> lines = new ArrayList<>();
        for (String[] r : all) {
            StringBuilder sb = new StringBuilder();
            for (int k = 0; k < r.length; k++) {
                String v = r[k] == null ? "" : r[k];
                v = v.length() > 18 ? v.substring(0, 18) : v;
                sb.append(String.format("%-" + (width[k] + 1) + "s", v));
            }
            lines.add(sb.toString().replaceAll("\\s+$", ""));
        }
        int longest = title.length();
        for (String l : lines) {
            longest = Math.max(longest, l.length());
        }
        double size = Math.max(3.5, Math.min(9, 780.0 / (longest * 0.6)));
        List<String> pages = new ArrayList<>();
        for (int start = 0; start < lines.size() || start == 0; start += 40) {
            StringBuilder c = new StringBuilder("BT /F1 12 Tf 30 560 Td (" + pdfText(title) + ") Tj ET\n");
            c.append("BT /F1 ").append(String.format(java.util.Locale.ROOT, "%.1f", size)).append(" Tf 30 535 Td ")
                    .append(String.format(java.util.Locale.ROOT, "%.1f", size * 1.3)).append(" TL\n");
            for (int k = start; k < Math.min(start + 40, lines.size()); k++) {
                c.append("(").append(pdfText(lines.get(k))).append(") '\n");
            }
            c.append("ET\n");
            pages.add(c.toString());
            if (lines.isEmpty()) {
                break;
            }
        }
        List<String> objs = new ArrayList<>();
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages.size(); p++) {
            kids.append(4 + p * 2).append(" 0 R ");
        }
        objs.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Courier >>");
        for (int p = 0; p < pages.size(); p++) {
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 842 595] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + p * 2) + " 0 R >>");
            String content = pages.get(p);
            objs.add("<< /Length " + content.length() + " >>\nstream\n" + content + "endstream");
        }
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int k = 0; k < objs.size(); k++) {
            offsets.add(out.length());
            out.append(k + 1).append(" 0 obj\n").append(objs.get(k)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.size() + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) {
            out.append(String.format("%010d 00000 n \n", o));
        }
        out.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String pdfText(String v) {
        StringBuilder sb = new StringBuilder();
        for (char ch : v.toCharArray()) {
            if (ch == '(' || ch == ')' || ch == '\\') {
                sb.append('\\').append(ch);
            } else {
                sb.append(ch >= 32 && ch < 127 ? ch : '?');
            }
        }
        return sb.toString();
    }
}
