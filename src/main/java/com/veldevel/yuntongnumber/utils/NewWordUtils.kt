/*
 * Builds a text transcript of a file from stored paragraph and speaker rows, then exports it as a
 * .docx filled from a NiceDoc template or as a plain .txt on external storage. Both exports load
 * TextParagraphBean and TextPersonBean rows by the file's task_id from LitePal. They then match
 * each paragraph to a speaker by person_num and append the formatted text to the shared outContent
 * builder. saveWord first copies the template assets into the external cache directory, while
 * saveText first creates its folder and empty file. Output is produced only when status is 2 and
 * task_id is non-empty, and the written path is then left in selectFileWordPath or
 * selectFileTxtPath.
 */
package com.veldevel.yuntongnumber.utils

import android.content.Context
import com.selvenor.baselibrary.utils.DateUtil
import com.miracleren.NiceDoc
import com.veldevel.yuntongnumber.module.File.bean.FileBean
import com.veldevel.yuntongnumber.module.File.bean.TextParagraphBean
import com.veldevel.yuntongnumber.module.File.bean.TextPersonBean
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import org.litepal.LitePal

object NewWordUtils {

    /**
     * Both exports replace this with a fresh builder before building, so after a call it holds the
     * transcript of that call.
     */
    var outContent = StringBuilder()
    /**
     * Absolute path of the .docx written by the latest saveWord; it stays null when that call did
     * not save.
     */
    var selectFileWordPath: String? = null
    /**
     * Path chosen by the latest saveText that passed its status and task_id checks; it is set
     * before the file is written and is not cleared by a later call that writes nothing.
     */
    var selectFileTxtPath: String? = null

    //换行符
    private const val LINE_BREAK = "\r\n"
    /**
     * Ends each paragraph. LINE_BREAK separates the speaker and time header from the paragraph text.
     */
    private const val PARAGRAPH_BREAK = "\r\r\n\n"

    /**
     * Copies the template, builds the transcript, puts it under the "content" key, and saves into
     * the yuntongnumberWord folder. Any exception inside the try is printed and swallowed, so a
     * caller can tell success only by selectFileWordPath being non-null.
     */
    fun saveWord(context: Context, selectFile: FileBean) {
        val path = context.externalCacheDir!!.path + "/"
        // Set again only when this export is saved, so a failed one leaves no earlier path here.
        selectFileWordPath = null
        try {
            // NiceDoc is given a filesystem path, so model.docx is first copied out of assets into
            // the cache directory, and head.png is copied beside it. Each call overwrites the
            // earlier copies.
            var inputStream = context.assets.open("model.docx")
            writeToFile(path + "model.docx", inputStream)
            inputStream = context.assets.open("head.png")
            writeToFile(path + "head.png", inputStream)
            val doc = NiceDoc(path + "model.docx")
            val dataMap: MutableMap<String, Any> = HashMap()
            if (selectFile.status == 2) {
                if (!selectFile.task_id.isNullOrEmpty()) {
                    val textBeans: MutableList<TextParagraphBean> = LitePal.where("task_id ==?", selectFile.task_id).find(TextParagraphBean::class.java)
                    val beans: MutableList<TextPersonBean> = LitePal.where("task_id ==?", selectFile.task_id).find(TextPersonBean::class.java)
                    outContent = StringBuilder()

                    // Paragraphs are emitted in the order the query returns them, and a paragraph
                    // with no speaker row of the same person_num is left out entirely.
                    for (paragraph in textBeans) {
                        if (beans.isNotEmpty()) {
                            val matchedPersons = beans.filter { person ->
                                paragraph.person_num == person.person_num
                            }
                            if (matchedPersons.isNotEmpty()) {
                                // If several speaker rows share a person_num, the first one is
                                // used.
                                val textPersonBean = matchedPersons[0]
                                // isNoSpace wins over the other flags: only the bare content is
                                // appended, with no header or breaks, so consecutive paragraphs
                                // run together.
                                if (selectFile.isNoSpace) {
                                    outContent.append(paragraph.content)
                                    continue
                                }
                                if (selectFile.isShowPerson) {
                                    outContent.append(textPersonBean.person_name + "  ")
                                }
                                if (selectFile.isShowTime) {
                                    // Drops everything after the first '.', then zero-pads each
                                    // ':'-separated part of one character. For example,
                                    // "1:5:30.250" becomes "01:05:30".
                                    val startTime = paragraph.startTime
                                    val split = startTime.split(".")
                                    if (split.isNotEmpty()) {
                                        val strings = split[0].split(":")
                                        val stringBuilder = StringBuilder()
                                        if (strings.isNotEmpty()) {
                                            for (str in strings) {
                                                if (str.length == 1) {
                                                    stringBuilder.append("0$str")
                                                } else {
                                                    stringBuilder.append(str)
                                                }
                                                stringBuilder.append(":")
                                            }
                                        }
                                        // Removes the ':' appended after the last part. split
                                        // always yields at least one element, so there is always
                                        // one to remove; an empty startTime gives an empty header.
                                        stringBuilder.deleteCharAt(stringBuilder.length - 1)
                                        outContent.append(stringBuilder)
                                    }
                                }
                                // The header line ends here even when neither the name nor the
                                // time was shown, which leaves an empty line before the content.
                                outContent.append(LINE_BREAK)
                                outContent.append(paragraph.content)
                                outContent.append(PARAGRAPH_BREAK)
                            }
                        }
                    }
                    dataMap["content"] = outContent
                    doc.pushLabels(dataMap)

                    //保存FileWord的目录
                    DocumentTool.checkFilePath(File("/storage/emulated/0/yuntongnumberWord"), true)
                    // The name is followed by the value of DateUtil.getCurrentMillis() and then
                    // the extension, so name "a" with value 123 gives "a123.docx".
                    var fileName = selectFile.name + DateUtil.getCurrentMillis()
                    fileName += ".docx"
                    doc.save("/storage/emulated/0/yuntongnumberWord/", fileName)
                    selectFileWordPath = "/storage/emulated/0/yuntongnumberWord/$fileName"
                }
            }
        } catch (e: Exception) {
            // The failure is only printed; selectFileWordPath stays null because it was cleared at
            // the start of the call.
            e.printStackTrace()
        }
    }

    /**
     * 生成TXT文件
     */
    fun saveText(context: Context, selectFile: FileBean) {
        // Uses the same transcript rules as saveWord, so a formatting change in one loop must be
        // mirrored in the other to keep both exports alike. This method has no try/catch and
        // copies no assets.
        if (selectFile.status == 2) {
            if (!selectFile.task_id.isNullOrEmpty()) {
                val textBeans: MutableList<TextParagraphBean> = LitePal.where("task_id ==?", selectFile.task_id).find(TextParagraphBean::class.java)
                outContent = StringBuilder()
                val beans: MutableList<TextPersonBean> = LitePal.where("task_id ==?", selectFile.task_id).find(TextPersonBean::class.java)
                for (paragraph in textBeans) {
                    if (beans.isNotEmpty()) {
                        val matchedPersons = beans.filter { person ->
                            paragraph.person_num == person.person_num
                        }
                        if (matchedPersons.isNotEmpty()) {
                            val textPersonBean = matchedPersons[0]
                            if (selectFile.isNoSpace) {
                                outContent.append(paragraph.content)
                                continue
                            }
                            if (selectFile.isShowPerson) {
                                outContent.append(textPersonBean.person_name + "  ")
                            }
                            if (selectFile.isShowTime) {
                                val startTime = paragraph.startTime
                                val split = startTime.split(".")
                                if (split.isNotEmpty()) {
                                    val strings = split[0].split(":")
                                    val stringBuilder = StringBuilder()
                                    if (strings.isNotEmpty()) {
                                        for (str in strings) {
                                            if (str.length == 1) {
                                                stringBuilder.append("0$str")
                                            } else {
                                                stringBuilder.append(str)
                                            }
                                            stringBuilder.append(":")
                                        }
                                    }
                                    stringBuilder.deleteCharAt(stringBuilder.length - 1)
                                    outContent.append(stringBuilder)
                                }
                            }
                            outContent.append(LINE_BREAK)
                            outContent.append(paragraph.content)
                            outContent.append(PARAGRAPH_BREAK)
                        }
                    }
                }

                var fileName = selectFile.name + DateUtil.getCurrentMillis()
                fileName += ".txt"

                // The path is recorded before the file is created or written.
                selectFileTxtPath = "/storage/emulated/0/yuntongnumberTxt/$fileName"
                //如果文件不存在就重新创建一个
                makeFilePath("/storage/emulated/0/yuntongnumberTxt/", fileName)
                DocumentTool.writeData(
                    selectFileTxtPath,
                    outContent.toString()
                )
            }
        }
    }

    /**
     * Copies the stream into the file at path in 1 KB chunks, replacing any existing file, then
     * closes both streams.
     */
    @Throws(IOException::class)
    private fun writeToFile(path: String?, inputStream: InputStream) {
        var len = 0
        val buffer = ByteArray(1024)
        val outputStream = FileOutputStream(path)
        // read returns -1 at end of stream; len keeps each read's count so only the filled part of
        // the buffer is written.
        while (inputStream.read(buffer).also { len = it } != -1) {
            outputStream.write(buffer, 0, len)
            outputStream.flush()
        }
        outputStream.close()
        inputStream.close()
    }

    /**
     * 如果路径上没有该文件，就创建一个空白的文件
     *
     * @param filePath
     * @param fileName
     * @return
     */
    private fun makeFilePath(
        filePath: String,
        fileName: String
    ): File? {
        var file: File? = null
        // The folder comes first, because createNewFile needs its parent to exist.
        makeRootDirectory(filePath)
        try {
            file = File(filePath + fileName)
            if (!file.exists()) {
                file.createNewFile()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The File is returned even if creation failed or threw; the exception is only printed.
        return file
    }

    /**
     * mkdir creates only the last path segment, so the parent must already exist. Its result is
     * ignored and any exception is silently dropped.
     */
    private fun makeRootDirectory(filePath: String) {
        val file: File
        try {
            file = File(filePath)
            if (!file.exists()) {
                file.mkdir()
            }
        } catch (e: Exception) {
        }
    }
}
