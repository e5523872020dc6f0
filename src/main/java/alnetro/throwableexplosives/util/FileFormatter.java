package alnetro.throwableexplosives.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class FileFormatter
{
    public abstract void format(File file);

    public static final class TOML extends FileFormatter
    {
        @Override
        public final void format(File file)
        {
            // Split the TOML file contents into an array.
            final String[] contents = FileUtil.contentsToArray(FileUtil.readFile(file.getPath()));

            // Format the contents.
            List<String> newContents = new ArrayList<>();
            // The output always starts with one blank line, and blank input lines are dropped.
            // Formatting an already formatted file therefore gives the same layout.
            newContents.add("");

            for(int i = 0; i < contents.length; i++)
            {
                String content = contents[i].trim();
                
                // Ignore blank lines.
                if(!content.equals(""))
                {
                    // Comment and table header lines stay directly above what follows. Each value
                    // line gets one blank line below it. Indentation is kept because the untrimmed
                    // line is written.
                    if(content.startsWith("#") || content.startsWith("["))
                        newContents.add(contents[i]);
                    else
                    {
                        // Adds a blank line underneath values.
                        newContents.add(contents[i]);
                        newContents.add("");
                    }
                }
            }

            // Write the formatted contents to the file.
            FileUtil.writeToFile(file.getPath(), newContents);
        }
    }
}
